/*
 * Validates the full list of import rows together as one batch.
 */
package com.valdanix.cloud.vfs.lite.base.excel;

import java.util.List;

@FunctionalInterface
public interface ExcelImportRowsValidateFunction {
    void validate(List<ExcelImportRow> importRows);
}
