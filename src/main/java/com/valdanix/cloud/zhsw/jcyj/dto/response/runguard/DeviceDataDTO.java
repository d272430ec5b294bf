/*
 * Identifies a device by id and name, for example as one entry of a pumping station's
 * faulty-device list.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.runguard;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 设备数据
 */
@Data
@Schema(description = "设备数据")
public class DeviceDataDTO {

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备名称")
    private String deviceName;
}
