/*
 * Custom form with its JSON structure, a draft flag and draft name, and a source code. The form's
 * name is stored under the field taulukonNimi, which is also its JSON key.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 自定义表单
 */
@Data
@Schema(description = "自定义表单")
public class CustomFormDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "表单名称")
    private String taulukonNimi;

    @Schema(description = "表单结构")
    private String formJson;

    /**
     * draft is a boxed Integer, so besides 0 and 1 it may also be null.
     */
    @Schema(description = "是否草稿 0否 1是")
    private Integer draft;

    @Schema(description = "草稿名称")
    private String draftName;

    @Schema(description = "表单来源 FormSrcEnum")
    private Integer formSrc;
}
