/*
 * Converts a cell to LocalDate. A Hutool DateTime value is taken directly; any other text is
 * parsed with the field's pattern or "yyyy-MM-dd", and any parse exception becomes a failed result
 * naming that pattern.
 */
package com.valdanix.cloud.vfs.lite.base.excel.convert;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;

import java.time.LocalDate;

public class LocalDateConvert extends AbsValueConvert<LocalDate> {


    @Override
    public ConvertResult<LocalDate> doConvert(Object value, String valueStr, ImportField importField) {
        if (value instanceof DateTime) {
            // Goes through LocalDateTime and then toLocalDate, so any time of day in the cell is
            // dropped.
            return ConvertResult.newSuccess(((DateTime) value).toLocalDateTime().toLocalDate());
        } else {
            LocalDate localDateTime = null;
            String pattern = "".equals(importField.pattern()) ? "yyyy-MM-dd" : importField.pattern();
            try {
                localDateTime = DateUtil.parse(valueStr, pattern).toLocalDateTime().toLocalDate();
            } catch (Exception e) {
                return ConvertResult.newFail("必须为" + pattern + "日期格式");
            }
            return ConvertResult.newSuccess(localDateTime);
        }
    }
}
