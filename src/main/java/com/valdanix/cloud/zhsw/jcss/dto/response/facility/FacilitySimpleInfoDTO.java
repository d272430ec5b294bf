/*
 * Extends the SDK FacilityDTO with the manager's phone and a real-time-data flag.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode include FacilityDTO's fields, not only these two.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设施简要信息")
public class FacilitySimpleInfoDTO extends FacilityDTO {

    @Schema(description = "管理人员电话")
    private String phone;

    @Schema(description = "是否有实时数据")
    private Boolean isHasRealData;
}
