package com.valdanix.cloud.vfs.cmmon.excel.dto;

import java.util.List;

import lombok.Data;

/**
 * Excel 导出列定义（columnJson 数组的一项）
 */
@Data
public class ExcelColumnDto {

    /**
     * 列标题
     */
    private String title;

    /**
     * 字段名，可用 "a.b" 取子属性
     */
    private String field;

    /**
     * 日期时间字段的格式
     */
    private String format;

    /**
     * 类型：file、picture 或空（普通值）
     */
    private String type;

    /**
     * 下拉选项
     */
    private List<String> constraints;

    /**
     * picture 列每格最多导出的图片数
     */
    private Integer maxSize;
}
