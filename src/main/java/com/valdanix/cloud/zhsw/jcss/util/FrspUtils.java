/*
 * Delimiter constants: one between data records, one between fields.
 */
package com.valdanix.cloud.zhsw.jcss.util;

public class FrspUtils {

    /*** 数据分隔符*/
    public static final String STR_SPE = "#ZZ#";

    /*** 字段分隔符*/
    public static final String STR_AT = "@";
}
