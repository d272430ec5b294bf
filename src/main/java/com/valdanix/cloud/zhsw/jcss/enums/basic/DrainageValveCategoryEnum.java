/*
 * Classifies drainage valves as rainwater (1), sewage (2) or combined (3). Two static lookups take
 * a Chinese label: findTypeByName returns the integer code and findByValue the constant. Both scan
 * values() in order and return null when nothing matches.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum DrainageValveCategoryEnum implements IBaseEnum {
    /**
     * 雨水
     */
    YS(1, "雨水"),
    /**
     * 污水
     */
    WS(2, "污水"),
    /**
     * 雨污
     */
    YW(3, "雨污");

    private final Integer type;
    private final String name;

    DrainageValveCategoryEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }


    /**
     * @Title: findTypeByName
     * @Description:  根据名称查询类型
     * @param  name 类型名称
     * @return  类型编码
     */
    public static Integer findTypeByName(String name) {
        // Exact, case-sensitive match on the label. For example, "污水" returns 2, and any other
        // string, or null, returns null.
        for (DrainageValveCategoryEnum typeEnum : DrainageValveCategoryEnum.values()) {
            if (typeEnum.getValue().equals(name)) {
                return typeEnum.getKey();
            }
        }
        return null;
    }


    /**
     * @Title: findByValue
     * @Description: 使用value查找枚举
     * @param value 值
     * @return DrainageValveCategoryEnum
     */
    public static DrainageValveCategoryEnum findByValue(String value) {
        // value must be non-null, because equals is called on it and a null value throws
        // NullPointerException. A match such as "雨污" returns YW.
        for (DrainageValveCategoryEnum typeEnum : DrainageValveCategoryEnum.values()) {
            if (value.equals(typeEnum.getValue())) {
                return typeEnum;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }
}
