/*
 * Holds a single static rounding helper, and the private constructor prevents instances.
 */
package com.valdanix.cloud.zhsw.putian.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值计算工具
 */
public class CalUtil {

    private CalUtil() {
    }

    /**
     * 四舍五入保留 scale 位小数；null 返回 null
     */
    public static Double round(Double value, int scale) {
        if (value == null) {
            return null;
        }
        // valueOf uses the double's shortest decimal text, so 2.675 with scale 2 gives 2.68.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
