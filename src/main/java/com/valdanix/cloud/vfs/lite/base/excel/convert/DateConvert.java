/*
 * Converts a cell to java.util.Date. A Hutool DateTime value is unwrapped directly; any other
 * value is parsed from its text with the field's pattern or a default date-time pattern.
 */
package com.valdanix.cloud.vfs.lite.base.excel.convert;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;

import java.util.Date;

public class DateConvert extends AbsValueConvert<Date> {



    @Override
    public ConvertResult<Date> doConvert(Object value, String valueStr, ImportField importField) {
        if (value instanceof DateTime) {
            return ConvertResult.newSuccess(((DateTime)value).toJdkDate());
        } else {
            // An empty pattern falls back to "yyyy-MM-dd HH:mm:ss".
            String pattern = "".equals(importField.pattern()) ? "yyyy-MM-dd HH:mm:ss" : importField.pattern();
            Date date = null;
            try {
                date = DateUtil.parse(valueStr, pattern).toJdkDate();
            } catch (Exception e) {
               // Any parse exception becomes a failed result whose message names the pattern that
               // was expected.
               return ConvertResult.newFail("必须为" + pattern + "日期格式");
            }
            return ConvertResult.newSuccess(date);
        }
    }
}
