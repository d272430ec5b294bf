/*
 * Program issue types, create 1 and update 2, each with a display name.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

/**
 * LED节目下发类型
 */
public enum IssuedTypeEnum {
    CREATE(1, "新建"),
    UPDATE(2, "更新");

    private final Integer value;
    private final String name;

    IssuedTypeEnum(Integer value, String name) {
        this.value = value;
        this.name = name;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Returns the label, not the constant name that Enum.name() gives.
     */
    public String getName() {
        return name;
    }
}
