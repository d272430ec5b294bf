/*
 * Holds the approval-workflow state shared by process documents: process instance, current node,
 * who may approve next, and statuses, on top of the tenant fields from AbstractBaseTenantDTO.
 * Lombok generates accessors, a toString of these fields only, and an equals/hashCode that also
 * compares the parent's fields.
 */
package com.valdanix.cloud.sdk.api.dto.warehouse;

import com.valdanix.cloud.sdk.api.dto.base.AbstractBaseTenantDTO;

import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class BaseProcessVO extends AbstractBaseTenantDTO {

    @ApiModelProperty(value = "审批状态")
    private String auditStatus;

    @ApiModelProperty(value = "审批状态")
    private String auditStatusName;

    @ApiModelProperty(value = "申请编号")
    private String code;

    @ApiModelProperty(value = "状态")
    private String status;

    @ApiModelProperty(value = "节点id")
    private String currentNodeId;

    @ApiModelProperty(value = "节点名称")
    private String currentNodeName;

    @ApiModelProperty(value = "流程实例id")
    private String processInstanceId;

    /**
     * Like candidateGroups and auditUserIds, this is a single String, so any multi-user value must
     * be packed into one text value.
     */
    @ApiModelProperty(value = "当前节点可审批人")
    private String candidateUsers;

    @ApiModelProperty(value = "候选组")
    private String candidateGroups;

    @ApiModelProperty(value = "经办人")
    private String auditUserIds;

    @ApiModelProperty(value = "申报用户ID")
    private String applyUserId;

    @ApiModelProperty(value = "作废说明")
    private String memo;
}
