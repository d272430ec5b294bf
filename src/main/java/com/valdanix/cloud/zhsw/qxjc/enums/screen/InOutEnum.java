/*
 * Marks data as inflow (key 1) or outflow (key 2). Implementing IBaseEnum lets
 * IBaseEnum.fromValue, toMap and containsValue resolve it by key.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.screen;

import com.valdanix.cloud.zhsw.qxjc.enums.IBaseEnum;

/**
 * 进水/出水
 */
public enum InOutEnum implements IBaseEnum {
    IN(1, "进水"),
    OUT(2, "出水");

    private final Integer key;

    private final String value;

    InOutEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getKey() {
        return key;
    }
}
