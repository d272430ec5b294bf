/*
 * Carries the export column configuration as raw JSON text in a String, so parsing is left to
 * whoever reads it.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 导出查询基类：columnJson 为导出字段配置（适配总部导出组件），为空时按默认字段导出
 */
@Data
@Schema(description = "导出查询基类")
public class ExportQuery {

    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;
}
