/*
 * Maps true and false to integer keys 1 and 0 with display labels, read through the overridden
 * getKey and getValue.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * 布尔类型枚举
 */
public enum BooleanEnum implements IBaseEnum {

    /**
     * 真
     */
    TRUE(1, "是"),
    /**
     * 假
     */
    FALSE(0, "否");

    private Integer type;
    private String name;

    private BooleanEnum(Integer type, String name) {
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
