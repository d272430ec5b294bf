/*
 * Response row telling whether a facility, identified within a tenant along with its type id and
 * code, has a device bound.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @description: 设施类型是否绑定设备
 */
@Data
public class FacilityIsBindDeviceDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施类型id")
    private String facilityTypeId;

    @Schema(description = "设施类型编号")
    private String facilityTypeCode;

    /**
     * Boxed Boolean, so null is possible when never set, distinct from false.
     */
    @Schema(description = "是否绑定设施")
    private Boolean hasDevice;
}
