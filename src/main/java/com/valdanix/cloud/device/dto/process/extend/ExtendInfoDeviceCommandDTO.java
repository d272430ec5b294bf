/*
 * Holds one device's identity together with the commands it offers, each command a key and a
 * display name; Lombok @Data generates accessors, equals, hashCode and toString for both classes.
 */
package com.valdanix.cloud.device.dto.process.extend;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 设备指令
 */
@Data
public class ExtendInfoDeviceCommandDTO {

    @Schema(description = "设备ID")
    private String deviceId;

    @Schema(description = "设备编码")
    private String deviceCode;

    @Schema(description = "设备类型编码")
    private String deviceTypeCode;

    @Schema(description = "指令集合")
    private List<DeviceCommandDTO> commands;

    @Data
    public static class DeviceCommandDTO {

        @Schema(description = "指令编码")
        private String commandKey;

        @Schema(description = "指令名称")
        private String commandName;

    }

}
