/*
 * Reduced form view that keeps only the id, taulukonNimi and the JSON structure, without the draft
 * or source fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 表单(供任务使用)
 */
@Data
@Schema(description = "表单(供任务使用)")
public class CustomRpcDTO {

    @Schema(description = "表单id")
    private String id;

    @Schema(description = "表单名称")
    private String taulukonNimi;

    @Schema(description = "表单结构")
    private String formJson;
}
