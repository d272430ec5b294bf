/*
 * Holds one approval-flow node as a tenant-scoped transfer object, and declares Bean Validation
 * rules that mark a request invalid when any field is missing.
 */
package com.valdanix.cloud.zhsw.jcss.dto.process;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; by default equals and hashCode
 * compare only the fields declared here, not the inherited tenant fields.
 */
@Data
public class ProcessNodeDTO extends AbstractBaseTenantDTO {

    /**
     * NotBlank rejects null, empty and whitespace-only strings.
     */
    @NotBlank(message = "审批流主表id不能为空")
    @Schema(description = "审批流主表id")
    private String processId;

    @NotBlank(message = "流程规则节点配置表id不能为空")
    @Schema(description = "流程规则节点配置表id")
    private String ruleNodeId;

    @NotBlank(message = "状态编码不能为空")
    @Schema(description = "状态编码")
    private String statusCode;

    @NotBlank(message = "状态不能为空")
    @Schema(description = "状态")
    private String status;

    @NotBlank(message = "流程规则表id不能为空")
    @Schema(description = "流程规则表id")
    private String processRuleId;

    @NotBlank(message = "节点名称不能为空")
    @Schema(description = "节点名称")
    private String nodeName;

    /**
     * NotNull is used because NotBlank applies only to character sequences, not to Integer.
     */
    @NotNull(message = "节点排序号不能为空")
    @Schema(description = "节点排序号")
    private Integer nodeSort;

    @NotBlank(message = "操作明细（xx创建审批）不能为空")
    @Schema(description = "操作明细（xx创建审批）")
    private String operateDetail;

    @NotBlank(message = "原因不能为空")
    @Schema(description = "原因")
    private String reason;

    @NotBlank(message = "审批流节点表id不能为空")
    @Schema(description = "审批流节点表id")
    private String processNodeId;

    @NotBlank(message = "节点名称不能为空")
    @Schema(description = "节点名称")
    private String processNodeName;

    /**
     * NotEmpty rejects null or an empty list but not null elements, and without Valid the role
     * entries themselves are not validated.
     */
    @Schema(description = "角色")
    @NotEmpty(message = "角色不能为空")
    private List<ProcessNodeRoleDTO> roleList;
    
}
