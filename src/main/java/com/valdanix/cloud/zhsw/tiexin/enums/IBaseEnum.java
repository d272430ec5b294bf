/*
 * Contract for enums that expose an integer key and a display name, with a static helper that
 * collects every constant's key.
 */
package com.valdanix.cloud.zhsw.tiexin.enums;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 枚举基础接口
 */
public interface IBaseEnum {

    /**
     * 所有枚举的 key，按声明顺序
     */
    static <T extends IBaseEnum> List<Integer> getValues(Class<T> enumType) {
        List<Integer> list = Lists.newArrayList();
        // Pass only enum classes here, because getEnumConstants returns null for any other class
        // and the loop then throws.
        for (T t : enumType.getEnumConstants()) {
            list.add(t.getKey());
        }
        return list;
    }

    /**
     * 名称
     */
    String getValue();

    /**
     * key
     */
    int getKey();
}
