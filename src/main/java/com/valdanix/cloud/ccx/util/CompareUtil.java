/*
 * Null-tolerant equality checks: two nulls are equal, one null is not, and otherwise the values
 * are compared.
 */
package com.valdanix.cloud.ccx.util;

public class CompareUtil {

    /**
     * 判断double是否相等
     */
    public static boolean doubleEqual(Double data1, Double data2) {
        if ((data1 == null && data2 != null) || (data1 != null && data2 == null)) {
            return false;
        }
        // This is reached with a null only when both values are null, so the substitutes make the
        // result true.
        if (data1 == null) {
            data1 = 0.0;
        }
        if (data2 == null) {
            data2 = 0.0;
        }
        // Compares unboxed values, so NaN never equals NaN and 0.0 equals -0.0.
        return (double) data1 == (double) data2;
    }

    /**
     * 判断int是否相等
     */
    public static boolean intEqual(Integer data1, Integer data2) {
        if ((data1 == null && data2 != null) || (data1 != null && data2 == null)) {
            return false;
        }
        if (data1 == null) {
            data1 = 0;
        }
        if (data2 == null) {
            data2 = 0;
        }
        // Unboxing avoids the reference comparison that == would do on two Integer objects, for
        // example two values of 1000.
        return (int) data1 == (int) data2;
    }

    /**
     * 判断字符串是否相等(java中所有非基本数据类型都是对象（引用），不能直接用==和!=比较，要用equal方法，但是字符串不存在null.equals(null)的情况)
     */
    public static boolean stringEqual(String data1, String data2) {
        if ((data1 == null && data2 != null) || (data1 != null && data2 == null)) {
            return false;
        }
        if (data1 == null) {
            data1 = "";
        }
        if (data2 == null) {
            data2 = "";
        }
        return data1.equals(data2);
    }

}
