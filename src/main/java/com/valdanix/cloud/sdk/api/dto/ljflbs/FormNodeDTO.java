/*
 * Holds one form node's settings (tenant, form version, level, reporting departments, approval
 * flag, reminder times) as a plain Lombok bean whose Swagger annotations document each field.
 */
package com.valdanix.cloud.sdk.api.dto.ljflbs;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field also changes equality.
 */
@Data
public class FormNodeDTO {

    private String id;

    private String tenantId;
    @ApiModelProperty("表单版本id")
    private String groupVersionId;
    @ApiModelProperty("节点编号")
    private String nodeCode;
    @ApiModelProperty("层级名称")
    private String nodeName;
    @ApiModelProperty("节点层级")
    private Integer nodeLevel;
    @ApiModelProperty("节点层级")
    private String nodeLevelName;
    @ApiModelProperty("表单名称")
    private String formName;
    @ApiModelProperty("填报单位集合")
    private String deptIds;

    @ApiModelProperty("填报单位名称集合")
    private String deptNames;
    /**
     * Nothing here keeps approvalSwitchStr in step with this flag, so callers set both.
     */
    @ApiModelProperty("是否需要审批")
    private Boolean approvalSwitch;
    @ApiModelProperty("是否需要审批中文")
    private String approvalSwitchStr;
    @ApiModelProperty("填报剩余时间提醒配置")
    private Integer fillRemindTime;
    @ApiModelProperty("审批剩余时间提醒配置")
    private Integer auditRemindTime;
    @ApiModelProperty("描述")
    private String description;
}
