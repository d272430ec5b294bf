package com.valdanix.cloud.zhsw.jcss.dto.process;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 流程规则节点角色表
 */
@Data
public class ProcessRuleNodeRoleDTO extends AbstractBaseTenantDTO {

    /**
     * 流程规则表id
     */
    @NotBlank(message = "流程规则表id不能为空")
    @Schema(description = "流程规则表id")
    private String processRuleId;

    /**
     * 流程规则表节点id
     */
    @NotBlank(message = "流程规则表节点id不能为空")
    @Schema(description = "流程规则表节点id")
    private String processRuleNodeId;

    /**
     * 角色id
     */
    @NotBlank(message = "角色id不能为空")
    @Schema(description = "角色id")
    private String roleId;

    /**
     * 角色
     */
    @NotBlank(message = "角色不能为空")
    @Schema(description = "角色")
    private String roleName;
}
