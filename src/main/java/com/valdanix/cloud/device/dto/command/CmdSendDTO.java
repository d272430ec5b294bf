/*
 * Carries a command request for one device: a device id that must not be blank, a message code and
 * a free-form map of command parameters, with accessors generated by Lombok's @Data.
 */
package com.valdanix.cloud.device.dto.command;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class CmdSendDTO {

    // 设备编号
    @Schema(description = "设备编号")
    @NotBlank
    private String deviceId;
    // 消息编号
    @Schema(description = "")
    private String msgCode;
    // 指令参数
    @Schema(description = "指令参数")
    private Map<String, Object> paramMap;


}
