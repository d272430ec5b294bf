/*
 * Request body for revoking an approval flow; bean validation requires the approval type code and
 * the process id to be non-blank, while the user id and reason may be null.
 */
package com.valdanix.cloud.zhsw.jcss.dto.process;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * ClassName: RevokeDTO
 * Description: 流程撤销form表单
 */
@Data
public class RevokeDTO {

    @Schema(description = "审批类型 枚举：ApprovalTypeEnum", required = true)
    @NotBlank(message = "审批类型不能为空")
    private String approvalTypeCode;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "审批流id", required = true)
    @NotBlank(message = "审批流id不能为空")
    private String processId;

    @Schema(description = "撤销原因")
    private String reason;
}
