/*
 * Classifies districts as rainwater (1), sewage (2) or flood-prevention (3) areas. getKey returns
 * the code and getValue the Chinese area label.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum DistrictTypeEnum implements IBaseEnum {
    /**
     * 雨水片区
     */
    YS(1, "雨水片区"),
    /**
     * 污水片区
     */
    WS(2, "污水片区"),
    /**
     * 防涝片区
     */
    FL(3, "防涝片区");

    private Integer type;
    private String name;

    DistrictTypeEnum(Integer type, String name) {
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
