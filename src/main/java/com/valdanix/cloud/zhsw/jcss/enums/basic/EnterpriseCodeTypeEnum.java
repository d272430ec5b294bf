/*
 * Enterprise colour codes red (1), yellow (2) and green (3), exposed as an integer key and a
 * Chinese label.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 企业赋码类型
 */
public enum EnterpriseCodeTypeEnum implements IBaseEnum {
    /**
     * 红码
     */
    RED(1, "红码"),
    /**
     * 黄码
     */
    YELLOW(2, "黄码"),
    /**
     * 绿码
     */
    GREEN(3, "绿码");

    private final Integer key;
    private final String name;

    EnterpriseCodeTypeEnum(Integer key, String name) {
        this.key = key;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        // Unboxes the Integer key; each constant passes a literal, so it is never null.
        return key;
    }
}
