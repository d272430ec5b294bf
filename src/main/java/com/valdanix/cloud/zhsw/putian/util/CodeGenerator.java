/*
 * Builds a code from a non-blank prefix, today's date as yyyyMMdd and a three-digit sequence. A
 * blank prefix makes Spring's Assert throw IllegalArgumentException, and so does a sequence
 * outside 1 to 999.
 */
package com.valdanix.cloud.zhsw.putian.util;

import cn.hutool.core.util.StrUtil;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.springframework.util.Assert;

public class CodeGenerator {

    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMdd");

    /**
     * 生成规则编码
     *
     * @param sequence    流水号
     * @param prefix      编码前缀
     * @return 编码
     */
    public static String generateCode(int sequence, String prefix) {
        Assert.isTrue(StrUtil.isNotBlank(prefix), "编码前缀不能为空");
        // The range keeps the suffix exactly three digits long; a sequence of 1000 would widen it
        // to four.
        if (sequence < 1 || sequence > 999) {
            throw new IllegalArgumentException("流水号必须在 1 到 999 之间");
        }
        String date = LocalDate.now().format(DATE_FORMATTER);
        // For example, sequence 7 gives the suffix 007.
        return prefix + date + String.format("%03d", sequence);
    }

}
