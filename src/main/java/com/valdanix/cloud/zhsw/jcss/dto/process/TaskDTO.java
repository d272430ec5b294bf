/*
 * Request body for acting on one node of an approval flow: under bean validation the type code,
 * flow id, node id and flag must all be non-blank.
 */
package com.valdanix.cloud.zhsw.jcss.dto.process;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * ClassName: TaskDTO
 * Description: 流程审批form表单
 */
@Data
public class TaskDTO {

    @Schema(description = "审批类型 枚举：ApprovalTypeEnum", required = true)
    @NotBlank(message = "审批类型不能为空")
    private String approvalTypeCode;

    /**
     * Marked required only in the schema; no constraint is attached, so a null user id passes
     * validation.
     */
    @Schema(description = "用户id", required = true)
    private String userId;

    @Schema(description = "审批流id", required = true)
    @NotBlank(message = "审批流id不能为空")
    private String processId;

    @Schema(description = "审批流节点id", required = true)
    @NotBlank(message = "审批流节点id不能为空")
    private String processNodeId;

    @Schema(description = "审批意见")
    private String reason;

    @Schema(description = "通过/不通过 枚举：ProcessStatusEnum", required = true)
    @NotBlank(message = "flag不能为空")
    private String flag;
}
