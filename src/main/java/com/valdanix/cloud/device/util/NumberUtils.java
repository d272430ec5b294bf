/*
 * Computes the relative change from a previous value to a current one as a BigDecimal rounded
 * half-up to four decimals. For example, 150 against 120 gives 30 / 120 = 0.2500, and 90 against
 * 120 gives -0.2500.
 */
package com.valdanix.cloud.device.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * @Description 数字工具类
 */
public class NumberUtils {

    /**
     * 计算同比，保留4位
     * @param thisValue
     * @param lastValue
     * @return
     */
    public static BigDecimal valueOnValue(int thisValue, int lastValue) {
        // A zero base cannot be divided by, so the result is fixed instead. It is 0 when both
        // values are zero, and otherwise 1, whatever the sign of thisValue.
        if (lastValue == 0) {
            // 此时环比值为无穷大
            if (thisValue == 0) {
                return BigDecimal.ZERO;
            } else {
                return BigDecimal.ONE;
            }
        }
        // 相减
        return BigDecimal.valueOf(thisValue - lastValue)
                // 相除
                .divide(BigDecimal.valueOf(lastValue), 4, RoundingMode.HALF_UP);
    }

    /**
     * 计算同比，保留四位
     * @param thisValue
     * @param lastValue
     * @return
     */
    public static BigDecimal valueOnValue(double thisValue, double lastValue) {
        // BigDecimal.valueOf uses the double's string form. So 0.3 - 0.1 enters the division as
        // 0.19999999999999998.
        if (lastValue == 0) {
            // 此时环比值为无穷大
            if (thisValue == 0) {
                return BigDecimal.ZERO;
            } else {
                return BigDecimal.ONE;
            }
        }
        // 相减
        return BigDecimal.valueOf(thisValue - lastValue)
                // 相除
                .divide(BigDecimal.valueOf(lastValue), 4, RoundingMode.HALF_UP);
    }
}
