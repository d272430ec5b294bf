/*
 * Encodes a yes/no answer for manual entries as IBaseEnum values, key 0 for 无 and 1 for 有; the key
 * is a primitive int, so it is never null.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.manual;

import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

/**
 * 是否(手工填报肉眼可见物、臭和味)
 */
public enum BoolenValueEnum implements IBaseEnum {

    NO(0, "无"),
    YES(1, "有");

    private final int key;
    private final String value;

    BoolenValueEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }
}
