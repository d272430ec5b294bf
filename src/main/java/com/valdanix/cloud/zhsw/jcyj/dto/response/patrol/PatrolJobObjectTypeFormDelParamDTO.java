/*
 * Names the link to delete between a work-object subcategory, a business type and a form; the
 * three ids together pick it out.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 作业对象小类表单删除参数
 */
@Data
@Schema(description = "作业对象小类表单删除参数")
public class PatrolJobObjectTypeFormDelParamDTO {

    @Schema(description = "作业对象小类id")
    private String jobObjectTypeId;

    @Schema(description = "业务类型id")
    private String businessTypeId;

    @Schema(description = "表单id")
    private String formId;
}
