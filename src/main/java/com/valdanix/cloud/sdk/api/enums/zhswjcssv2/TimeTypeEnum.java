/*
 * Names the time granularities keyed 0 to 5. Unlike its neighbours, it does not implement
 * IBaseEnum, and its getKey returns a boxed Integer. Key order is not span order: WEEK is 4 and
 * SEASON is 5, both after YEAR at 3.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * @ClassName TimeTypeEnum
 */
public enum TimeTypeEnum {
    /**
     * 小时
     */
    HOUR(0, "小时"),
    /**
     * 日
     */
    DAY(1, "日"),
    /**
     * 月
     */
    MONTH(2, "月"),
    /**
     * 年
     */
    YEAR(3, "年"),
    /**
     * 周
     */
    WEEK(4, "周"),

    /**
     * 季
     */
    SEASON(5, "季");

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

}
