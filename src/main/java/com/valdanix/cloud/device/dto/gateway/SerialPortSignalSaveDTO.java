/*
 * Leaf of the gateway save tree: one signal value and its function description for a serial port.
 */
package com.valdanix.cloud.device.dto.gateway;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.Data;

@Data
public class SerialPortSignalSaveDTO {

    @Schema(description = "记录ID")
    @Size(max = 50)
    private String serialPortSignalId;

    @Schema(description = "信号值")
    @NotBlank
    @Size(max = 50)
    private String signalValue;

    @Schema(description = "功能描述")
    @NotBlank
    @Size(max = 50)
    private String functionDesc;

}
