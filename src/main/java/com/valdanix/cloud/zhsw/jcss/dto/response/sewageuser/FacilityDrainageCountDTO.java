/*
 * Response body holding two facility lists, split by whether the drainage permit or the discharge
 * permit has expired; Lombok generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 排污户设施许可证过期统计
 */
@Data
@Schema( description = "设施详情")
public class FacilityDrainageCountDTO {
    @Schema( description = "排水许可证过期")
    private List<FacilityDTO> drainageExpiredList;

    @Schema( description = "排污许可证过期")
    private List<FacilityDTO> sewageExpiredList;
}
