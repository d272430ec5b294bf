/*
 * Picks the label to show for a time, according to the warning frequency key. Key 0 delegates to
 * the three-hour period enum, 1 to the weekday enum and 2 to the month enum. Any other key, or a
 * null time, gives an empty string.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.waterqualityanalyzer;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @Description 水质分析仪预警频率枚举
 **/
@Getter
@AllArgsConstructor
public enum WaterQualityAnalyzerAlarmFrequencyEnum {

    HOUR(0, "小时"),
    WEEK(1, "周"),
    MONTH(2, "月");

    private final Integer key;

    private final String value;

    /**
     * 根据预警频率类别和时间获取对应值
     */
    public static String getFrequencyValueByTime(int key, LocalDateTime time) {
        if (time == null) {
            return "";
        }
        // The int key is boxed to compare with each Integer key. For example, key 1 with a
        // Wednesday time returns the weekday label for 3.
        if (HOUR.key.equals(key)) {
            return WaterQualityAnalyzerAlarmPeriodEnum.getValueByTime(time);
        } else if (WEEK.key.equals(key)) {
            return WaterQualityAnalyzerAlarmWeekEnum.getValueByTime(time);
        } else if (MONTH.key.equals(key)) {
            return WaterQualityAnalyzerAlarmMonthEnum.getValueByTime(time);
        } else {
            return "";
        }
    }
}
