/*
 * Splits the day into eight three-hour periods, keyed 0 to 7. The frequency enum uses it to label
 * hourly warnings.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.waterqualityanalyzer;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @Description 水质分析仪预警频率-小时-时段枚举
 **/
@Getter
@AllArgsConstructor
public enum WaterQualityAnalyzerAlarmPeriodEnum {

    PERIOD0(0, "00:00-03:00"),
    PERIOD1(1, "03:00-06:00"),
    PERIOD2(2, "06:00-09:00"),
    PERIOD3(3, "09:00-12:00"),
    PERIOD4(4, "12:00-15:00"),
    PERIOD5(5, "15:00-18:00"),
    PERIOD6(6, "18:00-21:00"),
    PERIOD7(7, "21:00-24:00");

    private final Integer key;

    private final String value;

    /**
     * getHour ranges from 0 to 23, so dividing by 3 with integer division always yields a key from
     * 0 to 7. For example, 14:30 gives 14 / 3 = 4, which is the 12:00 to 15:00 period. Hour 23
     * gives 7.
     */
    public static String getValueByTime(LocalDateTime time) {
        if (time == null) {
            return "";
        }
        // 每3小时为一个时段
        return getValueByKey(time.getHour() / 3);
    }

    /**
     * A key outside 0 to 7, or null, returns null.
     */
    public static String getValueByKey(Integer key) {
        if (key != null) {
            for (WaterQualityAnalyzerAlarmPeriodEnum item : values()) {
                if (key.equals(item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }
}
