/*
 * Pressure detail for a single device, where both the pressure value and its data time are kept as
 * strings.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.kanban;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 压力设备明细
 */
@Data
public class PressureDeviceDetailDTO {
    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "压力值")
    private String value;

    @Schema(description = "数据时间")
    private String dataTime;
}
