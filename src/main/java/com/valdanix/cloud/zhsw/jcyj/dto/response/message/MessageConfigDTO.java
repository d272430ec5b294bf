/*
 * Message configuration for one message type and facility, with a message template and the roles
 * to push to. roles holds full SDK TenantRoleDTO objects, whereas MessageConfigRoleRelationDTO
 * links a configuration to a single role id.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.message;

import com.valdanix.cloud.sdk.api.dto.ums.TenantRoleDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 消息配置; 与 MessageConfig 同名的字段由实体拷贝
 */
@Data
@Schema(description = "消息配置")
public class MessageConfigDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "消息类型 MessageTypeEnum")
    private Integer messageType;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施名称")
    private String facilityName;

    /**
     * The template is an opaque string; its placeholder syntax is not defined here.
     */
    @Schema(description = "消息模板")
    private String messageTemplate;

    @Schema(description = "推送角色")
    private List<TenantRoleDTO> roles;
}
