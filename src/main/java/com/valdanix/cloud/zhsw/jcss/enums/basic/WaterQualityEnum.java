/*
 * Maps six water quality classes to keys 1 to 6, in order, with display labels, exposed through
 * IBaseEnum's getKey and getValue. No lookup helper is defined.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * @desription:水质类别
 */
public enum WaterQualityEnum implements IBaseEnum {

    ONE(1, "Ⅰ类"),
    TWO(2, "Ⅱ类"),
    THREE(3, "Ⅲ类"),
    FOUR(4, "Ⅳ类"),
    FIVE(5, "Ⅴ类"),
    SIX(6, "劣Ⅴ类");

    private final Integer key;

    private final String value;

    WaterQualityEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getKey() {
        return key;
    }

}
