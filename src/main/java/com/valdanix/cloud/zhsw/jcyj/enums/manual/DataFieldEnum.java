/*
 * Ten numbered data indicators, each pairing a fixed integer key from 1 to 10 with a Chinese
 * display label, read through the IBaseEnum getters getKey and getValue.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.manual;

import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

/**
 * @desc   :  数据指标
 */
public enum DataFieldEnum implements IBaseEnum {
    /**
     * 肉眼
     */
    ONE(1,"肉眼"),
    /**
     * 臭和味
     */
    TWO(2,"臭和味"),
    /**
     * 色度
     */
    THREE(3,"色度"),
    /**
     * 浑浊度
     */
    FORE(4,"浑浊度"),
    /**
     * ph值
     */
    FIVE(5,"ph值"),
    /**
     * cod
     */
    SIX(6,"cod"),
    /**
     * 氨氮
     */
    SEVEN(7,"氨氮"),
    /**
     * 菌落总数
     */
    EIGHT(8,"菌落总数"),
    /**
     * 总大肠杆菌
     */
    NINE(9,"总大肠杆菌"),
    /**
     * 耐热大肠菌群
     */
    TEN(10,"耐热大肠菌群"),
    ;

    /**
     * Keys rise from 1 to 10 in declaration order, and getKey unboxes this field to int, which
     * cannot fail because every constant passes a literal.
     */
    private final Integer key;
    private final String value;

    DataFieldEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public int getKey() {
        return this.key;
    }

}
