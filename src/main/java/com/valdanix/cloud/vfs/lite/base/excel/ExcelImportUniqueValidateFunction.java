package com.valdanix.cloud.vfs.lite.base.excel;

import java.util.List;
import java.util.Map;

/**
 * excel导入唯一性验证
 *
 */
@FunctionalInterface
public interface ExcelImportUniqueValidateFunction {

    /**
     * 验证
     */
    void validate(String key, Map<Integer, Object> values, List<ExcelImportRow> rows);
}
