/*
 * Two-state flag for in use or disabled, keyed 1 and 2, exposing the number through getKey and the
 * display label through getValue.
 */
package com.valdanix.cloud.zhsw.jcss.enums.operation;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum  UseableEnum implements IBaseEnum {
    USE(1,"使用中"),
    UN_USE(2,"停用中")
    ;
    private Integer type;
    private String name;

    UseableEnum(Integer type, String name) {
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
