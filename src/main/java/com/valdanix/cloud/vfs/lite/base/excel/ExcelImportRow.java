/*
 * Groups the cells read from one row of one sheet, found by sheetIndex and the zero-based rowNum.
 */
package com.valdanix.cloud.vfs.lite.base.excel;

import java.util.List;

import lombok.Data;

/**
 * excel导入的行
 */
@Data
public class ExcelImportRow {

    private Integer sheetIndex;

    /**
     * 行号（从0开始，与表格内行索引一致）
     */
    private Integer rowNum;

    /**
     * 注解方式导入时由该行生成的对象
     */
    private Object obj;

    private List<ExcelImportCell> cells;
}
