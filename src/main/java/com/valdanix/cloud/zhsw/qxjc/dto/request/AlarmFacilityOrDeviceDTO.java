/*
 * Holds the query conditions for finding devices or facilities that are currently alarming, scoped
 * by tenant.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.request;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Set;

/**
 * 说明： 正在预警的设备或设施查询条件
 */
@Data
@Schema(description = "正在预警的设备或设施查询条件")
public class AlarmFacilityOrDeviceDTO {

    @Schema(description = "租户id")
    private String tenantId;

    /**
     * A Set keeps each type id once even if the caller sends duplicates.
     */
    @Schema(description = "设备类型ids")
    private Set<String> deviceTypeIds;

    @Schema(description = "设施类型编码s")
    private Set<String> facilityTypeCodes;

}
