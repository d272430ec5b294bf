/*
 * Builds a code from the prefix, today's date as yyyyMMdd and count + 1 zero-padded to digit
 * places, so count 4 with digit 3 ends in 005.
 */
package com.valdanix.cloud.zhsw.putian.util;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class CodeGenUtils {

    /**
     * 根据当前日期生成编码：前缀 + 日期 + 补零序号
     */
    public static String getCode(Integer count, Integer digit, String pre) {
        String format = String.format("%0" + digit + "d", count + 1);
        String date = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        return new StringBuffer(pre).append(date).append(format).toString();
    }
}
