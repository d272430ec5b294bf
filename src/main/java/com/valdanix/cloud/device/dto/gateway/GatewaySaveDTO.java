/*
 * Request body for saving a gateway together with its serial ports and their signals, checked as
 * one tree by Bean Validation.
 */
package com.valdanix.cloud.device.dto.gateway;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import java.util.List;

import lombok.Data;

@Data
public class GatewaySaveDTO {

    @Schema(description = "记录ID")
    @Size(max = 50)
    private String id;

    @Schema(description = "父网关ID")
    @Size(max = 50)
    private String parentId;

    @Schema(description = "网关编号")
    @NotBlank
    @Size(max = 50)
    private String gatewayCode;

    @Schema(description = "租户ID")
    @Size(max = 50)
    private String tenantId;

    @Schema(description = "绑定对象ID")
    @Size(max = 50)
    private String objectId;

    @Schema(description = "串口")
    @Valid
    private List<SerialPortSaveDTO> serialPorts;
}
