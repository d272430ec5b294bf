/*
 * Converts a cell to LocalDateTime. A Hutool DateTime value is converted directly; any other text
 * is parsed with the field's pattern or "yyyy-MM-dd HH:mm:ss", and any parse exception becomes a
 * failed result naming that pattern.
 */
package com.valdanix.cloud.vfs.lite.base.excel.convert;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;

import java.time.LocalDateTime;

public class LocalDateTimeConvert extends AbsValueConvert<LocalDateTime> {


    @Override
    public ConvertResult<LocalDateTime> doConvert(Object value, String valueStr, ImportField importField) {
        // The time of day is kept here, unlike LocalDateConvert, which goes through the same call
        // and then drops it.
        if (value instanceof DateTime) {
            return ConvertResult.newSuccess(((DateTime) value).toLocalDateTime());
        } else {
            LocalDateTime localDateTime = null;
            String pattern = "".equals(importField.pattern()) ? "yyyy-MM-dd HH:mm:ss" : importField.pattern();
            try {
                localDateTime = DateUtil.parse(valueStr, pattern).toLocalDateTime();
            } catch (Exception e) {
                return ConvertResult.newFail("必须为" + pattern + "日期格式");
            }
            return ConvertResult.newSuccess(localDateTime);
        }
    }
}
