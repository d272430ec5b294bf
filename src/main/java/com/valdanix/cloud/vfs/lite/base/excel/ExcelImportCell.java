/*
 * Links one import field to a column and carries its value through conversion: sourceValue is the
 * raw read, targetValue the converted result.
 */
package com.valdanix.cloud.vfs.lite.base.excel;

import java.util.List;

import lombok.Data;

/**
 * excel导入的单元格：原始值、转换后的值及校验信息
 */
@Data
public class ExcelImportCell {

    private ExcelImportField field;

    /**
     * 列号，按标题取列且标题不存在时为-1
     */
    private Integer columnIndex;

    private Object sourceValue;

    private Object targetValue;

    /**
     * 错误信息，为空表示该单元格通过
     */
    private List<String> messages;
}
