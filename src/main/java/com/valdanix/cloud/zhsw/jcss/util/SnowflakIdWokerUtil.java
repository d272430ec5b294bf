/*
 * Produces numeric ids from the low 64 bits of a random UUID.
 */
package com.valdanix.cloud.zhsw.jcss.util;

import java.util.UUID;

public class SnowflakIdWokerUtil {

    public static synchronized long getId() {
        // 取UUID最低有效位的绝对值，并限制为最多18位
        return Math.abs(UUID.randomUUID().getLeastSignificantBits()) % 1_000_000_000_000_000_000L;
    }
}
