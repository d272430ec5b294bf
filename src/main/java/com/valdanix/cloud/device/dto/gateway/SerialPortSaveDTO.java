/*
 * Serial port entry nested in a gateway save request, carrying its own signals.
 */
package com.valdanix.cloud.device.dto.gateway;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import java.util.List;

import lombok.Data;

@Data
public class SerialPortSaveDTO {

    @Schema(description = "记录ID")
    @Size(max = 50)
    private String serialPortId;

    @Schema(description = "串口类型")
    @NotBlank
    @Size(max = 50)
    private String serialPortType;

    @Schema(description = "串口编号")
    @NotBlank
    @Size(max = 50)
    private String serialPortCode;

    @Schema(description = "串口信号")
    @Valid
    private List<SerialPortSignalSaveDTO> serialPortSignals;
}
