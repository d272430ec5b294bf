/*
 * Carries a command for one device: the target device id, a message code, and command parameters
 * keyed by name.
 */
package com.valdanix.cloud.sdk.api.dto.device.command.send;

import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import lombok.Data;

/**
 * 实体类CmdSendDTO
 * 
 */
@Data
public class CmdSendDTO {

    /**
     * 设备编号
     */
    @ApiModelProperty("设备编号")
    private String deviceId;

    @ApiModelProperty("")
    private String msgCode;
    /**
     * 指令参数
     */
    @ApiModelProperty("指令参数")
    private Map<String,Object> paramMap;

}
