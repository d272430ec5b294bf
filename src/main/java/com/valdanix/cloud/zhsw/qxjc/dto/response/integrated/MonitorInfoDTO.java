/*
 * A monitoring reading for one device: the SDK device entity with a value and time kept as text.
 * Despite its plural name, devices holds a single entity.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 监测信息
 */
@Data
public class MonitorInfoDTO {
    @Schema(description = "设备")
    private DeviceEntityVO devices;

    @Schema(description = "值")
    private String value;

    @Schema(description = "时间")
    private String time;
}
