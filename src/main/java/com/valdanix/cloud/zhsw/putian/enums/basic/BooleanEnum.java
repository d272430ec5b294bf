/*
 * Maps a yes/no flag to integer keys and Chinese labels: TRUE has key 1 and FALSE has key 0, and
 * getValue returns the label.
 */
package com.valdanix.cloud.zhsw.putian.enums.basic;

import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

/**
 * @description: 是否
 */

public enum BooleanEnum implements IBaseEnum {
    TRUE(1, "是"),
    FALSE(0, "否");
    private Integer type;
    private String name;

    BooleanEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return this.name;
    }

    @Override
    public int getKey() {
        return this.type;
    }
}
