/*
 * Links one job object small type to a business type and a form, carrying ids together with their
 * display names. It can also hold the full CustomFormDTO list and the related JobObjectInfoDTO
 * entries.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 作业对象小类表单
 */
@Data
@Schema(description = "作业对象小类表单")
public class JobObjectTypeFormInfoDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "作业对象小类id")
    private String jobObjectTypeId;

    @Schema(description = "作业对象小类名称")
    private String jobObjectTypeName;

    @Schema(description = "业务类型id")
    private String businessTypeId;

    @Schema(description = "业务类型名称")
    private String businessTypeName;

    /**
     * formId and formName name a single form while forms is a list, and the class does not require
     * that form to be among the listed ones.
     */
    @Schema(description = "表单id")
    private String formId;

    @Schema(description = "表单名称")
    private String formName;

    @Schema(description = "表单")
    private List<CustomFormDTO> forms;

    @Schema(description = "作业对象")
    private List<JobObjectInfoDTO> jobObjects;
}
