package com.valdanix.cloud.zhsw.jcss.vo.process;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 流程规则节点角色
 */
@Data
public class ProcessRuleNodeRoleVO extends AbstractBaseTenantDTO {

    /**
     * 规则id
     */
    @Schema(description = "流程规则表id")
    private String processRuleId;

    /**
     * 规则节点id
     */
    @Schema(description = "流程规则表节点id")
    private String processRuleNodeId;

    /**
     * 角色id
     */
    @Schema(description = "角色id")
    private String roleId;

    /**
     * 角色名称
     */
    @Schema(description = "角色")
    private String roleName;

}
