/*
 * Pairs each big-screen type with an integer key, 1 for wind and 2 for rain, and a display label
 * that the constructor sets once.
 */
package com.valdanix.cloud.zhsw.jcss.enums.facility;

/**
 * 大屏类型：风类型只看 qa001 因子，雨类型只看 qa003 因子
 */
public enum ScreenTypeEnum {
    WIND(1, "风"),
    RAIN(2, "雨");

    private final Integer key;
    private final String value;

    ScreenTypeEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
