/*
 * Carries one device command's configuration: the target device, the command's key, name and
 * remark, its message code, an optional parameter template and a list of parameter configurations.
 * Bean Validation rejects blank device ID, key, name or message code, and @Valid also validates
 * each element of the parameter list.
 */
package com.valdanix.cloud.device.dto.command.config;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, toString, equals and hashCode from this class's own fields.
 * Inherited tenant fields are left out of the comparison unless callSuper is set.
 */
@Data
public class CommandConfigDTO extends AbstractBaseTenantDTO {

    /**
     * 设备
     */
    @NotBlank(message = "设备ID不能为空")
    @Schema(description = "设备ID")
    private String deviceId;

    /**
     * 指令编码
     */
    @NotBlank(message = "指令编码不能为空")
    @Schema(description = "指令编码")
    private String commandKey;

    /**
     * 指令名称
     */
    @NotBlank(message = "指令名称不能为空")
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
    @NotBlank(message = "指令消息编码不能为空")
    @Schema(description = "指令消息编码")
    private String commandMsgCode;

    /**
     * 参数模版
     */
    @Schema(description = "指令消息参数模版")
    private String commandMsgParamTemplate;

    /**
     * 参数配置
     */
    @Valid
    @Schema(description = "指令消息参数配置")
    private List<CommandMsgParamDTO> commandMsgParamList;
}
