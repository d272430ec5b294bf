/*
 * Maps yes and no to stored integer codes, TRUE to 1 and FALSE to 0, with the Chinese label
 * returned by getValue.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum BooleanEnum implements IBaseEnum {
    /**
     * 是
     */
    TRUE(1, "是"),
    /**
     * 否
     */
    FALSE(0, "否");

    private Integer type;
    private String name;

    BooleanEnum(Integer type, String name) {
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
