/*
 * Holds one command request for a single device: a required device number, a message code and a
 * map of command parameters.
 */
package com.valdanix.cloud.device.dto.command.cmd;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import java.util.Map;

import lombok.Data;

@Data
public class CmdSendDTO {
    /**
     * Validation rejects null, empty or whitespace-only device numbers.
     */
    @Schema(description ="设备编号")
    @NotBlank
    private String deviceId;

    /**
     * Unlike deviceId, this has no validation constraint, so it may arrive null or blank.
     */
    @Schema(description = "")
    private String msgCode;

    @Schema(description ="指令参数")
    private Map<String,Object> paramMap;
}
