/*
 * View of one command configured for a device: its key, name, remark and message code, plus the
 * message parameter template as a string alongside a list of CommandMsgParamDTO entries. Tenant
 * fields are inherited from the base class.
 */
package com.valdanix.cloud.device.dto.command.config;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString, so every field below is
 * readable and writable through accessors.
 */
@Data
public class CommandConfigVO extends AbstractBaseTenantDTO {

    /**
     * 设备
     */
    @Schema(description = "设备ID")
    private String deviceId;

    /**
     * 指令编码
     */
    @Schema(description = "指令编码")
    private String commandKey;

    /**
     * 指令名称
     */
    @Schema(description = "指令名称")
    private String commandName;

    /**
     * 指令备注
     */
    @Schema(description = "指令备注")
    private String commandRemark;

    /**
     * 指令消息编码
     */
    @Schema(description = "指令消息编码")
    private String commandMsgCode;

    /**
     * 参数模版
     */
    @Schema(description = "指令消息模版")
    private String commandMsgParamTemplate;

    /**
     * 参数配置
     */
    @Schema(description = "指令消息参数")
    private List<CommandMsgParamDTO> commandMsgParamList;
}
