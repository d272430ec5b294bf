/*
 * Checks one import row, with all rows available for cross-row checks.
 */
package com.valdanix.cloud.vfs.lite.base.excel;

import java.util.List;

@FunctionalInterface
public interface ExcelImportRowValidateFunction {
    void validate(List<ExcelImportRow> importRows, ExcelImportRow importRow);
}
