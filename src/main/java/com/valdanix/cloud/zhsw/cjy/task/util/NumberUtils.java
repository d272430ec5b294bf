/*
 * Computes percentages as BigDecimal rounded to two decimals.
 */
package com.valdanix.cloud.zhsw.cjy.task.util;

import java.math.BigDecimal;

public class NumberUtils {

    public static BigDecimal getRate(Integer n1, Integer n2) {
        BigDecimal r;
        if (null == n1 || null == n2 || n2 == 0){
            r = BigDecimal.ZERO;
        }else {
            BigDecimal b1 = BigDecimal.valueOf(n1);
            BigDecimal b2 = BigDecimal.valueOf(n2);
            // Multiplying before dividing keeps the digits. For example, 1 and 3 give 100/3 =
            // 33.33 with HALF_UP.
            r = b1.multiply(BigDecimal.valueOf(100)).divide(b2,2, BigDecimal.ROUND_HALF_UP);
        }
        return r;
    }


}
