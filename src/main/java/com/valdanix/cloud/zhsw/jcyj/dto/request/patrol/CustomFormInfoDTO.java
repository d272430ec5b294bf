/*
 * Pairs a form's structure with the data filled into it, and keeps both as raw JSON strings that
 * this class never parses.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 表单信息
 */
@Data
@Schema(description = "表单信息")
public class CustomFormInfoDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "表单id")
    private String formId;

    @Schema(description = "表单名称")
    private String formName;

    /**
     * Both JSON fields are plain strings, so malformed or mismatched JSON passes through unchecked
     * until something parses it.
     */
    @Schema(description = "表单结构")
    private String formJson;

    @Schema(description = "表单数据")
    private String dataJson;
}
