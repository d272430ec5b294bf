/*
 * Maps a month number from 1 to 12 to its display label. The frequency enum uses it for monthly
 * warnings.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.waterqualityanalyzer;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @Description 水质分析仪预警频率-月枚举
 **/
@Getter
@AllArgsConstructor
public enum WaterQualityAnalyzerAlarmMonthEnum {

    JANUARY(1, "1月"),
    FEBRUARY(2, "2月"),
    MARCH(3, "3月"),
    APRIL(4, "4月"),
    MAY(5, "5月"),
    JUNE(6, "6月"),
    JULY(7, "7月"),
    AUGUST(8, "8月"),
    SEPTEMBER(9, "9月"),
    OCTOBER(10, "10月"),
    NOVEMBER(11, "11月"),
    DECEMBER(12, "12月");

    private final Integer key;

    private final String value;

    public static String getValueByTime(LocalDateTime time) {
        if (time == null) {
            return "";
        }
        // getMonthValue always lies between 1 and 12, so every non-null time finds a constant. For
        // example, a time in March gives key 3 and the MARCH label.
        return getValueByKey(time.getMonthValue());
    }

    /**
     * Does a linear scan by key. A null key or a number outside 1 to 12 returns null, whereas a
     * null time in getValueByTime returns an empty string.
     */
    public static String getValueByKey(Integer key) {
        if (key != null) {
            for (WaterQualityAnalyzerAlarmMonthEnum item : values()) {
                if (key.equals(item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }
}
