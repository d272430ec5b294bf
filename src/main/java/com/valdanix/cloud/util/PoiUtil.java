/*
 * Turns one cell into the text its display format shows.
 */
package com.valdanix.cloud.util;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;

/**
 * POI 单元格工具
 */
public class PoiUtil {

    /**
     * 单元格内容按其显示格式转为字符串；空单元格为 null
     */
    public static String getCellValueToString(Cell cell) {
        if (cell == null) {
            return null;
        }
        // Without an evaluator, formula cells come back as the formula text, not its result.
        return new DataFormatter().formatCellValue(cell);
    }
}
