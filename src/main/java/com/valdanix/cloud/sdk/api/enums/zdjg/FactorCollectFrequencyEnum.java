/*
 * Sixteen collection frequencies, each with a short key and a Chinese label, declared from
 * realtime up to yearly, so ordinal() rises as the interval grows.
 */
package com.valdanix.cloud.sdk.api.enums.zdjg;

/**
 * 因子采集频率
 */
public enum FactorCollectFrequencyEnum {

    REALTIME_COLLECT("realtime", "实时"),
    MINUTE1_COLLECT("minute1", "1分钟"),
    MINUTE5_COLLECT("minute5", "5分钟"),
    MINUTE10_COLLECT("minute10", "10分钟"),
    MINUTE15_COLLECT("minute15", "15分钟"),
    MINUTE30_COLLECT("minute30", "30分钟"),
    /**
     * The one-hour key is "hour", not "hour1", unlike "minute1"; take keys from these constants
     * rather than building them by pattern.
     */
    HOUR_COLLECT("hour", "1小时"),
    HOUR2_COLLECT("hour2", "2小时"),
    HOUR4_COLLECT("hour4", "4小时"),
    HOUR6_COLLECT("hour6", "6小时"),
    HOUR12_COLLECT("hour12", "12小时"),
    DAY_COLLECT("day", "日"),
    WEEK_COLLECT("week", "周"),
    MONTH_COLLECT("month", "月"),
    SEASON_COLLECT("season", "季"),
    YEAR_COLLECT("year", "年");

    private final String key;
    private final String value;

    FactorCollectFrequencyEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
