/*
 * Maps numeric time-granularity keys, 0 for hour up to 5 for season, to rules that move a query
 * time back for comparison. Each constant overrides setQueryTime: a compareType of 1 steps back
 * one period of its granularity, and any other value steps back one year. setQueryTimeByType finds
 * the constant by key and delegates to it, and getEnumByKey turns a key into the lowercase
 * constant name.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.dataquery;

import java.time.LocalDateTime;

public enum TimeTypeEnum implements IQueryTime {
    HOUR(0, "小时") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer type) {
            // type 为 1 时取上一周期，否则取去年同期
            return type.equals(1) ? time.minusHours(1) : time.minusYears(1);
        }
    },
    DAY(1, "日") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer type) {
            // Every constant except YEAR calls type.equals(1), so a null compareType throws
            // NullPointerException.
            return type.equals(1) ? time.minusDays(1) : time.minusYears(1);
        }
    },
    MONTH(2, "月") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer type) {
            return type.equals(1) ? time.minusMonths(1) : time.minusYears(1);
        }
    },
    YEAR(3, "年") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer type) {
            // YEAR ignores type, since one period back and the same period last year are both
            // minusYears(1).
            return time.minusYears(1);
        }
    },
    WEEK(4, "周") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer type) {
            return type.equals(1) ? time.minusWeeks(1) : time.minusYears(1);
        }
    },
    SEASON(5, "季") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer type) {
            return type.equals(1) ? time.minusMonths(3) : time.minusYears(1);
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

    public static String getEnumByKey(int key) {
        for (TimeTypeEnum value : TimeTypeEnum.values()) {
            if (key == value.getKey()) {
                // Compares with == after unboxing the Integer key, so 4 returns "week"; a key with
                // no match returns null.
                return value.name().toLowerCase();
            }
        }
        return null;
    }

    public static LocalDateTime setQueryTimeByType(Integer timeType, LocalDateTime time, Integer compareType) {
        for (TimeTypeEnum value : TimeTypeEnum.values()) {
            // An unmatched or null timeType leaves time unchanged; timeType 5 with compareType 1
            // moves it back three months.
            if (value.getKey().equals(timeType)) {
                return value.setQueryTime(time, compareType);
            }
        }
        return time;
    }
}
