/*
 * Holds the keyword and separator symbols used when building strings, such as like, = and
 * punctuation, keyed 1 to 7; getValue returns the symbol text to splice in.
 */
package com.valdanix.cloud.zhsw.jcss.enums.operation;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 操作枚举 通常用拼接
 */
public enum OperationEnum implements IBaseEnum {
    LIKE(1,"like"),
    EQUAL(2,"="),
    UNDERLINE(3,"_"),
    SEMICOLON(4,";"),
    DROP(5,"."),
    COMMA(6,","),
    HORIZONTAL(7,"-");
    private Integer type;
    private String name;

    OperationEnum(Integer type, String name) {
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
