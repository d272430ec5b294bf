/*
 * Carries a resubmission request body: Lombok generates accessors, and bean validation rejects it
 * unless both the id and the approval object hold non-whitespace text.
 */
package com.valdanix.cloud.zhsw.jcss.dto.process;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * ClassName: ResubmitDTO
 * Description: form表单
 */
@Data
public class ResubmitDTO {

    @Schema(description = "id", required = true)
    @NotBlank(message = "id不能为空")
    private String id;

    @Schema(description = "审批对象")
    @NotBlank(message = "审批对象不能为空")
    private String approvalObject;
}
