/*
 * Holds a gateway to save, with serial ports and child gateways, as a tree validated by Bean
 * Validation; Lombok @Data generates accessors.
 */
package com.valdanix.cloud.device.dto.gateway;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import java.util.List;

import lombok.Data;

/**
 * @Title: GatewayMainSaveDTO
 * @Description: 网关主设备保存DTO
 */
@Data
public class GatewayMainSaveDTO {

    @Schema(description = "记录ID")
    @Size(max = 50)
    private String id;

    /**
     * Only required field: non-blank, at most 50 characters.
     */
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

    @Schema(description = "子网关")
    @Valid
    private List<GatewayMainSaveDTO> subGateways;
}
