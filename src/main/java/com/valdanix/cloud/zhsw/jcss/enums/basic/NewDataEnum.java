/*
 * Yes or no flag for the latest configuration, stored as 0 for NOT_NEW and 1 for NEW, with no
 * lookup by value.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

/**
 * 是否是最新配置
 */
public enum NewDataEnum {
    NOT_NEW(0, "否"),
    NEW(1, "是");

    private final Integer value;
    private final String name;

    NewDataEnum(Integer value, String name) {
        this.value = value;
        this.name = name;
    }

    public Integer getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
