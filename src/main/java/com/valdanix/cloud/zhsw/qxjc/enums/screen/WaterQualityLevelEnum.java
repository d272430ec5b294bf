/*
 * Grades a numeric water-quality value into one of three Chinese standard labels. It compares the
 * value with each grade's upper bound, checking the bounds in ascending order.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.screen;

import com.valdanix.cloud.zhsw.qxjc.enums.IBaseEnum;

import java.util.Objects;

/**
 * <p>水质分级</p>
 *
 */
public enum WaterQualityLevelEnum implements IBaseEnum {

    ONE_A(1,  "一级A标准", 50),
    ONE_B(2,  "一级B标准", 60),
    TWO(3,  "二级标准", 100);

    private final Integer key;

    private final String value;

    private final Integer level;

    WaterQualityLevelEnum(Integer key, String value, Integer level) {
        this.key = key;
        this.value = value;
        this.level = level;
    }

    @Override
    public int getKey() {
        return this.key;
    }

    @Override
    public String getValue() {
        return value;
    }

    public Integer getLevel() {
        return level;
    }


    /**
     * <p>获取水质等级</p>
     * @param value 水质值
     * @return java.lang.String
     */
    public static String getQualityLevel(Double value){
        if (Objects.isNull(value)){
            return "";
        }
        // The first bound that the value falls below wins: 55 fails the check against 50, passes
        // the check against 60, and yields "一级B标准". A value of 100 or more gets an empty string,
        // as a null value does.
        if (value < ONE_A.getLevel()){
            return ONE_A.getValue();
        }
        if (value < ONE_B.getLevel()){
            return ONE_B.getValue();
        }
        if (value < TWO.getLevel()){
            return TWO.getValue();
        }
        return "";
    }

}
