/*
 * Device query filters plus a grouping dimension for summary counts.
 */
package com.valdanix.cloud.device.dto.device;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DeviceSummaryQueryDTO extends DeviceEntityQueryDTO{

    /**
     * Defaults to device-type grouping when unset.
     */
    @Schema(description = "维度，DeviceType=设备类型，MaintenanceStatus=维保状态，RealStatus=实时状态")
    private String dimension = "DeviceType";

}
