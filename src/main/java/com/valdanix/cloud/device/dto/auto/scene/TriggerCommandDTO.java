/*
 * Describes one command sent to a device: the target device, the command's key and name, and its
 * parameters. Bean Validation checks each field.
 */
package com.valdanix.cloud.device.dto.auto.scene;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import java.util.Map;

import lombok.Data;

/**
 * @description: 触发指令
 *
 */
@Data
public class TriggerCommandDTO {

    @NotBlank(message = "设备ID不能为空")
    @Schema(description = "设备ID")
    private String deviceId;

    @NotBlank(message = "设备编码不能为空")
    @Schema(description = "设备编码")
    private String deviceCode;

    @NotBlank(message = "设备名称不能为空")
    @Schema(description = "设备名称")
    private String deviceName;

    @NotBlank(message = "指令编码不能为空")
    @Schema(description = "指令编码")
    private String commandKey;

    @NotBlank(message = "指令名称不能为空")
    @Schema(description = "指令名称")
    private String commandName;

    @NotEmpty(message = "指令参数不能为空")
    @Schema(description = "指令参数")
    private Map<String, Object> paramMap;
}
