/*
 * Task repeat periods, each converting a count of periods into hours through its own getRateNum
 * override. The rateNum field is only an identifier from 1 to 6 used by findByRateNum, not an hour
 * count.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.patrol;

/**
 * desc: 频率
 */
public enum RateEnum {
    Hour(1, "小时") {
        @Override
        public Long getRateNum(Integer count) {
            // Hours need no scaling, and a null count throws NullPointerException from intValue.
            return (long) count.intValue();
        }
    },
    Day(2, "日") {
        @Override
        public Long getRateNum(Integer count) {
            return (long) (count.intValue() * 24);
        }
    },
    Week(3, "周") {
        @Override
        public Long getRateNum(Integer count) {
            return (long) (count.intValue() * 24 * 7);
        }
    },
    quarter(4, "季度") {
        @Override
        public Long getRateNum(Integer count) {
            // A quarter is taken as three 30-day months, so a count of 1 gives 24 * 30 * 3 = 2160
            // hours. Month and year likewise use fixed 30 and 365 days.
            return (long) (count.intValue() * 24 * 30 * 3);
        }
    },
    month(5, "月") {
        @Override
        public Long getRateNum(Integer count) {
            return (long) (count.intValue() * 24 * 30);
        }
    },
    year(6, "年") {
        @Override
        public Long getRateNum(Integer count) {
            return (long) (count.intValue() * 24 * 365);
        }
    };

    private Integer rateNum;
    private String name;

    RateEnum(Integer rateNum, String name) {
        this.rateNum = rateNum;
        this.name = name;
    }

    public abstract Long getRateNum(Integer count);

    public String getName() {
        return name;
    }

    public static RateEnum findByRateNum(Integer rateNum) {
        for (RateEnum rateEnum : RateEnum.values()) {
            if (rateEnum.rateNum.equals(rateNum)) {
                return rateEnum;
            }
        }
        return null;
    }

}
