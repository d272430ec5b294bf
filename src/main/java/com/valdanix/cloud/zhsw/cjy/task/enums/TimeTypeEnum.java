/*
 * Shifts a query time back to a comparison point by period granularity. Each constant carries a
 * numeric key and a label and overrides setQueryTime, and the static helpers find a constant by
 * key before delegating to it.
 */
package com.valdanix.cloud.zhsw.cjy.task.enums;

import java.time.LocalDateTime;

/**
 * 时间类型
 *
 */
public enum TimeTypeEnum implements IQueryTime{

    /**
     * 0、小时 1、日 2、月 3、年 4、周 5、季度
     */
    HOUR(0, "小时") {
        // A compareType of 1 steps back one unit of this granularity, and any other value steps
        // back one year. compareType must not be null here, because equals is called on it.
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
            if (compareType.equals(1)) {
                return time.minusHours(1L);
            } else {
                return time.minusYears(1L);
            }

        }
    },
    DAY(1, "日") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
            if (compareType.equals(1)) {
                return time.minusDays(1L);
            } else {
                return time.minusYears(1L);
            }
        }
    },
    MONTH(2, "月") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
            if (compareType.equals(1)) {
                return time.minusMonths(1L);
            } else {
                return time.minusYears(1L);
            }

        }
    },
    /**
     * Unlike the other constants, this one ignores compareType and always returns the time one
     * year earlier, so a null compareType is accepted here.
     */
    YEAR(3, "年") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
            return time.minusYears(1L);
        }
    },
    WEEK(4, "周") {
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
            if (compareType.equals(1)) {
                return time.minusWeeks(1L);
            } else {
                return time.minusYears(1L);
            }

        }
    }, SEASON(5, "季") {
        // A quarter is taken as three months through minusMonths, so the same day-of-month
        // clamping as MONTH applies; for example, a 31st can land on a 30th.
        @Override
        public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
            if (compareType.equals(1)) {
                return time.minusMonths(3L);
            } else {
                return time.minusYears(1L);
            }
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
     * Returns the lower-case constant name for a key, so 4 gives "week". Unknown keys give null.
     */
    public static String getEnumByKey(int key) {
        for (TimeTypeEnum timeTypeEnum : TimeTypeEnum.values()) {
            if (key == timeTypeEnum.getKey()) {
                return timeTypeEnum.name().toLowerCase();
            }
        }
        return null;
    }

    /**
     * Unlike getEnumByKey, an unknown or null timeType returns the input time unchanged instead of
     * null.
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
