/*
 * Search filter for node-role links by process, by node and by role, with single-id and set-valued
 * variants.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.process;

import com.valdanix.cloud.zhsw.jcss.dto.BaseQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
public class ProcessNodeRoleSearchDTO extends BaseQueryDTO {

    @Schema(description = "审批流主表id")
    private String processId;

    @Schema(description = "审批流节点id")
    private String processNodeId;

    /**
     * Sets of ids for matching several nodes or roles at once.
     */
    @Schema(description = "审批流节点ids")
    private Set<String> processNodeIds;

    @Schema(description = "角色ids")
    private Set<String> roleIds;
}
