/*
 * Maps ISO weekday numbers to weekday labels. The frequency enum uses it for weekly warnings.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.waterqualityanalyzer;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @Description 水质分析仪预警频率-周枚举
 **/
@Getter
@AllArgsConstructor
public enum WaterQualityAnalyzerAlarmWeekEnum {

    MONDAY(1, "周一"),
    TUESDAY(2, "周二"),
    WEDNESDAY(3, "周三"),
    THURSDAY(4, "周四"),
    FRIDAY(5, "周五"),
    SATURDAY(6, "周六"),
    SUNDAY(7, "周日");

    private final Integer key;

    private final String value;

    public static String getValueByTime(LocalDateTime time) {
        if (time == null) {
            return "";
        }
        // DayOfWeek.getValue numbers the days ISO style, Monday as 1 through Sunday as 7, which
        // matches the keys here one to one. For example, a Sunday gives 7 and the SUNDAY label.
        return getValueByKey(time.getDayOfWeek().getValue());
    }

    /**
     * A null key or a number outside 1 to 7 returns null.
     */
    public static String getValueByKey(Integer key) {
        if (key != null) {
            for (WaterQualityAnalyzerAlarmWeekEnum item : values()) {
                if (key.equals(item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }
}
