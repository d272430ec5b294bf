/*
 * Shifts a query time back to a comparison period by time granularity, with numeric keys 0 to 5.
 * Each constant overrides setQueryTime: compareType 1 steps back one period of its own
 * granularity, any other value steps back one year, and YEAR steps back one year either way.
 * setQueryTimeByType picks the constant by key and delegates to it, and getEnumByKey turns a key
 * into a lowercase constant name.
 */
package com.valdanix.cloud.zhsw.cjy.project.enums;

import java.time.LocalDateTime;

public enum TimeTypeEnum implements IQueryTime {

    /**
     * 小时
     */
    HOUR(0, "小时") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
            // A null compareType throws NullPointerException here and in every override that calls
            // equals on it.
            time = compareType.equals(1) ? time.minusHours(1) : time.minusYears(1);
            return time;
        }
    },

    /**
     * 日
     */
    DAY(1, "日") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
            time = compareType.equals(1) ? time.minusDays(1) : time.minusYears(1);
            return time;
        }
    },
    /**
     * 月
     */
    MONTH(2, "月") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
            // java.time clamps to the month's last valid day, so 31 March minus one month gives 28
            // or 29 February.
            time = compareType.equals(1) ? time.minusMonths(1) : time.minusYears(1);
            return time;
        }
    },
    /**
     * 年
     */
    YEAR(3, "年") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
            time = time.minusYears(1);
            return time;
        }
    },
    /**
     * 周
     */
    WEEK(4, "周") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
            time = compareType.equals(1) ? time.minusWeeks(1) : time.minusYears(1);
            return time;
        }
    },
    /**
     * 季
     */
    SEASON(5, "季") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
            // A quarter back is three calendar months, with the same end-of-month clamping as
            // MONTH.
            time = compareType.equals(1) ? time.minusMonths(3) : time.minusYears(1);
            return time;
        }
    };

    private final Integer key;

    private final String value;

    TimeTypeEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public Integer getKey() {
        return this.key;
    }

    /**
     * For example key 2 gives "month"; an unknown key gives null.
     */
    public static String getEnumByKey(int key) {
        for (TimeTypeEnum value : TimeTypeEnum.values()) {
            if (key == value.getKey()) {
                return value.name().toLowerCase();
            }
        }
        return null;
    }

    public static LocalDateTime setQueryTimeByType(Integer timeType, LocalDateTime time, Integer compareType) {
        for (TimeTypeEnum value : TimeTypeEnum.values()) {
            if (value.getKey().equals(timeType)) {
                return value.setQueryTime(time, compareType);
            }
        }
        // A null or unknown timeType leaves the time unchanged instead of failing.
        return time;
    }

}
