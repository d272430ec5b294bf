/*
 * Time granularities keyed 0 to 5, each constant overriding setQueryTime to step a timestamp back
 * for a comparison query. A compareType of 1 goes back one unit of the granularity; any other
 * value goes back one year, and YEAR always does. setQueryTimeByType picks the constant by key and
 * delegates to it.
 */
package com.valdanix.cloud.zhsw.jcss.enums.facility;

import com.valdanix.cloud.zhsw.jcss.enums.IQueryTime;

import java.time.LocalDateTime;

/**
 * 时间查询枚举
 */
public enum TimeTypeEnum implements IQueryTime {

    HOUR(0, "小时") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
            // compareType must be non-null here and in the other constants except YEAR, since
            // equals is called on it.
            return compareType.equals(1) ? time.minusHours(1L) : time.minusYears(1L);
        }
    },

    DAY(1, "日") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
            return compareType.equals(1) ? time.minusDays(1L) : time.minusYears(1L);
        }
    },

    MONTH(2, "月") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
            // minusMonths clamps to the last valid day, so 31 March with compareType 1 becomes 28
            // or 29 February.
            return compareType.equals(1) ? time.minusMonths(1L) : time.minusYears(1L);
        }
    },

    YEAR(3, "年") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
            return time.minusYears(1L);
        }
    },

    WEEK(4, "周") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
            return compareType.equals(1) ? time.minusWeeks(1L) : time.minusYears(1L);
        }
    },

    SEASON(5, "季") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {

            // A season is taken as three months back.
            return compareType.equals(1) ? time.minusMonths(3L) : time.minusYears(1L);
        }
    };

    private final Integer key;

    private final String value;

    TimeTypeEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public Integer getKey() {
        return key;
    }

    /**
     * Returns the constant name in lower case, e.g. 2 gives "month", or null for an unknown key.
     */
    public static String getEnumByKey(int key) {
        for (TimeTypeEnum value : TimeTypeEnum.values()) {
            if (key == value.getKey()) {
                return value.name().toLowerCase();
            }
        }
        return null;
    }

    /**
     * An unknown or null timeType leaves time unchanged rather than failing.
     */
    public static LocalDateTime setQueryTimeByType(Integer timeType, LocalDateTime time, Integer compareType) {
        for (TimeTypeEnum value : TimeTypeEnum.values()) {
            if (value.getKey().equals(timeType)) {
                return value.setQueryTime(time, compareType);
            }
        }
        return time;
    }
}
