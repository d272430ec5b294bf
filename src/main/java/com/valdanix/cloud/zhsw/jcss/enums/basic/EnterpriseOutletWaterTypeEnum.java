/*
 * Classifies an enterprise outlet's water as rainwater (code 1) or sewage (code 2), with the
 * Chinese label returned by getValue.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum EnterpriseOutletWaterTypeEnum implements IBaseEnum {
    /**
     * 雨水
     */
    YS(1, "雨水"),

    WS(2, "污水");

    private final Integer type;
    private final String name;

    EnterpriseOutletWaterTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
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
