/*
 * Holds one export column's settings; ExcelUtils.generateWorkbook parses a JSON array of these and
 * requires a non-blank title and field in each.
 */
package com.valdanix.cloud.vfs.lite.base.dto.excel;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 导出列：title为标题，field为字段（支持"user.name"嵌套），type为file/picture等特殊类型，format为日期格式
 */
@Data
@NoArgsConstructor
public class ExcelColumnDTO {

    private String title;

    private String field;

    private String type;

    private String format;

    /**
     * 下拉可选值
     */
    private List<String> constraints;

    /**
     * 图片列最多导出的图片数
     */
    private Integer maxSize;

    /**
     * Leaves type, format, constraints and maxSize null.
     */
    public ExcelColumnDTO(String title, String field) {
        this.title = title;
        this.field = field;
    }
}
