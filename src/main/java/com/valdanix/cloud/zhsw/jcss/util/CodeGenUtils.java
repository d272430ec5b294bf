package com.valdanix.cloud.zhsw.jcss.util;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Builds codes as prefix + current date (yyyyMMdd) + a zero-padded serial.
 */
public class CodeGenUtils {
    /**
     * @param count  当前计数，编码序号为count+1
     * @param digit  输出编码位数
     * @param pre    编码前置
     * @return 编码
     */
    public static String getCode(Integer count, Integer digit, String pre) {
        // 创建数字格式化模式
        String format = String.format("%0" + (digit) + "d", count + 1);
        // Uses the system default time zone. Example: pre "GW", count 4, digit 3 gives "GW" + date
        // + "005"; a wider serial is not cut.
        String date = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        return new StringBuffer(pre).append(date).append(format).toString();
    }
}
