/*
 * Join record linking one message configuration to one role by id, so a configuration with several
 * roles needs one instance per role.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.message;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 消息配置角色关系
 */
@Data
@Schema(description = "消息配置角色关系")
public class MessageConfigRoleRelationDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "消息配置id")
    private String messageConfigId;

    @Schema(description = "角色id")
    private String roleId;
}
