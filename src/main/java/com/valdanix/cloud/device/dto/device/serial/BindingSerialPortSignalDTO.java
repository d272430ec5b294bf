/*
 * Request body that binds serial port signals to a device under a gateway. Both IDs must be
 * non-blank and at most 50 characters, while the signal ID collection has no validation
 * annotation.
 */
package com.valdanix.cloud.device.dto.device.serial;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import java.util.Collection;

import lombok.Data;

@Data
public class BindingSerialPortSignalDTO {

    /**
     * 设备ID
     */
    @Schema(description = "设备ID")
    @NotBlank
    @Size(max = 50)
    private String deviceId;

    /**
     * 网关ID
     */
    @Schema(description = "网关ID")
    @NotBlank
    @Size(max = 50)
    private String gatewayId;

    /**
     * 串口信号
     */
    @Schema(description = "串口信号")
    private Collection<String> serialPortSignalIds;

}
