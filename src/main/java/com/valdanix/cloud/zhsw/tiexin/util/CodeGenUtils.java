/*
 * Builds a code from the prefix, today's yyyyMMdd date and count+1 zero-padded to digit places,
 * e.g. count 4, digit 3 gives "005".
 */
package com.valdanix.cloud.zhsw.tiexin.util;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class CodeGenUtils {
    public static String getCode(Integer count, Integer digit, String pre) {
        // 新增:各自数量+1,保证不断增加
        String format =  String.format("%0" + digit + "d", count + 1);
        String date = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        return new StringBuffer(pre).append(date).append(format).toString();
    }
}
