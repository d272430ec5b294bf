/*
 * Carries one role assigned to an approval process node, and ProcessNodeDTO holds a list of these
 * in roleList. Every field is @NotBlank, so a validator rejects any field that is null, empty or
 * only whitespace.
 */
package com.valdanix.cloud.zhsw.jcss.dto.process;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class ProcessNodeRoleDTO extends  AbstractBaseTenantDTO{

    @NotBlank(message = "审批流主表id不能为空")
    @Schema(description = "审批流主表id")
    private String processId;

    @NotBlank(message = "审批流节点id不能为空")
    @Schema(description = "审批流节点id")
    private String processNodeId;

    @NotBlank(message = "流程规则节点配置表id不能为空")
    @Schema(description = "流程规则节点配置表id")
    private String ruleNodeId;

    /**
     * Holds the process rule id, which ProcessNodeDTO names processRuleId.
     */
    @NotBlank(message = "流程规则表id不能为空")
    @Schema(description = "流程规则表id")
    private String ruleId;

    @NotBlank(message = "角色id不能为空")
    @Schema(description = "角色id")
    private String roleId;

    @NotBlank(message = "角色不能为空")
    @Schema(description = "角色")
    private String roleName;
    

}
