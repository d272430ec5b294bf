/*
 * Holds a device status, its descriptive text and a device count, with Lombok-generated accessors.
 */
package com.valdanix.cloud.device.dto.kanban;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class OperationOverviewVO {

    @Schema(description = "设备状态")
    private String deviceStatus;

    @Schema(description = "设备状态")
    private String deviceStatusDesc;

    /**
     * Boxed Integer, so it stays null rather than zero when unset.
     */
    @Schema(description = "设备数量")
    private Integer deviceCount;
}
