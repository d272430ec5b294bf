/*
 * Maps a collect-frequency key to a year, year-month or date pattern, the same way as
 * FactorDateUtil. It formats with Joda LocalDateTime, falls back to the fixed pattern "yyyy-MM-dd
 * HH:mm:ss" and throws no checked exception.
 */
package com.valdanix.cloud.sdk.api.util;

import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;

import java.util.Date;

import org.joda.time.LocalDateTime;

public class FactorDateUtils {

    public static String format(Long time, String collectFrequency) {
        return format(new Date(time), collectFrequency);
    }

    public static String format(Date date, String collectFrequency) {
        if (FactorCollectFrequencyEnum.YEAR_COLLECT.getKey().equals(collectFrequency)) {
            // LocalDateTime built from a Date reads it in the default time zone, so the text
            // depends on the JVM's zone.
            return new LocalDateTime(date).toString("yyyy");
        } else if (FactorCollectFrequencyEnum.MONTH_COLLECT.getKey().equals(collectFrequency)) {
            return new LocalDateTime(date).toString("yyyy-MM");
        } else if (FactorCollectFrequencyEnum.DAY_COLLECT.getKey().equals(collectFrequency)) {
            return new LocalDateTime(date).toString("yyyy-MM-dd");
        } else {
            return new LocalDateTime(date).toString("yyyy-MM-dd HH:mm:ss");
        }
    }
}
