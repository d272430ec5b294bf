/*
 * Describes one export column: its header title, the source field, an optional format, and whether
 * a value is required.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.excel;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 导出列
 */
@Data
@Schema(description = "导出列")
public class ExportExcelColumnDTO {

    @Schema(description = "列标题")
    private String title;

    @Schema(description = "字段")
    private String field;

    @Schema(description = "格式")
    private String format;

    @Schema(description = "是否必填")
    private Boolean required;
}
