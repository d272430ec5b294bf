/*
 * Codes a manhole's drainage category as 1 rainwater, 2 sewage or 3 combined, with getValue
 * returning the Chinese label and getKey the code.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

public enum PointCategoryEnum implements IBaseEnum {
    YSJ(1, "雨水井"),
    WSJ(2, "污水井"),
    HLJ(3, "合流井");

    private Integer type;
    private String name;

    PointCategoryEnum(Integer type, String name) {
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
