/*
 * Gives enums an int key and a text value, plus static helpers that look up a constant by either,
 * compare two constants by key, and list or map a class's constants. Each helper loops over
 * type.getEnumConstants(), so type must be an enum class, because for any other class that call
 * returns null and the loop throws. The key is the JSON form through @JsonValue, and isShow only
 * affects the two map helpers.
 */
package com.valdanix.cloud.warehouse.enums;

import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * @description: 枚举基类接口
 */
public interface IBaseEnum extends Serializable {

    /**
     * 根据键获取枚举对象，没有则抛未检查异常
     *
     * @return T
     */
    static <T extends IBaseEnum> T fromValue(final Class<T> type, final int value) {
        for (final T object : type.getEnumConstants()) {
            // The int is boxed and compared with the key by value, so the first matching constant
            // in declaration order wins; with no match this throws, while fromValue2 returns null
            // instead.
            if (Objects.equals(value, object.getKey())) {
                return object;
            }
        }
        throw new IllegalArgumentException("No enum value " + value + " of " + type.getCanonicalName());
    }

    /**
     * 根据键获取枚举对象，没有则返回null
     *
     * @return T
     */
    static <T extends IBaseEnum> T fromValue2(final Class<T> type, final int value) {
        for (final T object : type.getEnumConstants()) {
            if (Objects.equals(value, object.getKey())) {
                return object;
            }
        }
        return null;
    }

    /**
     * 根据名称获取枚举对象，没有则报异常
     *
     * @return T
     */
    static <T extends IBaseEnum> T fromName(final Class<T> type, final String name) {
        for (final T object : type.getEnumConstants()) {
            // Matches against getValue, not the enum constant name, and a null name matches only a
            // constant whose getValue is null.
            if (Objects.equals(name, object.getValue())) {
                return object;
            }
        }
        throw new IllegalArgumentException("No enum name " + name + " of " + type.getCanonicalName());
    }

    /**
     * 根据名称获取枚举对象，没有则返回null
     *
     * @return T
     */
    static <T extends IBaseEnum> T fromName2(final Class<T> type, final String name) {
        for (final T object : type.getEnumConstants()) {
            if (Objects.equals(name, object.getValue())) {
                return object;
            }
        }
        return null;
    }

    /**
     * 比较两个 IBaseEnum 对象的键是否相同
     *
     * @return boolean
     */
    static <T extends IBaseEnum> boolean equals(final T t1, final T t2) {
        // Keys are compared as primitive ints, and the result is false if either argument is null,
        // even when both are.
        return (t1 != null && t2 != null && t1.getKey() == t2.getKey());
    }

    /**
     * 转换成Map
     *
     * @return Map<Integer, String>
     */
    static <T extends IBaseEnum> Map<Integer, String> toMap(final Class<T> type) {
        final Map<Integer, String> map = Maps.newHashMap();
        for (final T t : type.getEnumConstants()) {
            // Hidden constants are skipped, and when two shown constants share a key the later one
            // overwrites the earlier, e.g. key 1 with values "a" then "b" gives {1=b}.
            if (t.isShow()) {
                map.put(t.getKey(), t.getValue());
            }
        }
        return map;
    }

    static <T extends IBaseEnum> Map<String, String> toStringMap(final Class<T> type) {
        final Map<String, String> map = Maps.newHashMap();
        for (final T t : type.getEnumConstants()) {
            if (t.isShow()) {
                map.put(String.valueOf(t.getKey()), t.getValue());
            }
        }
        return map;
    }

    /**
     * 获取 values
     *
     * @return List<Integer>
     */
    static <T extends IBaseEnum> List<Integer> getValues(final Class<T> type) {
        // Unlike toMap, this lists every constant, hidden ones included, and a repeated key
        // appears more than once.
        final List<Integer> list = Lists.newArrayList();
        for (final T t : type.getEnumConstants()) {
            list.add(t.getKey());
        }
        return list;
    }

    /**
     * 获取 names
     *
     * @return List<String>
     */
    static <T extends IBaseEnum> List<String> getNames(final Class<T> type) {
        final List<String> list = Lists.newArrayList();
        for (final T t : type.getEnumConstants()) {
            list.add(t.getValue());
        }
        return list;
    }

    static <T extends IBaseEnum> boolean containsValue(final Class<T> type, final int value) {
        for (final T t : type.getEnumConstants()) {
            if (value == t.getKey()) {
                return true;
            }
        }
        return false;
    }

    static <T extends IBaseEnum> boolean containsValue(final Class<T> type, final String value) {
        for (final T t : type.getEnumConstants()) {
            // Calls equals on the argument, so value must not be null.
            if (value.equals(t.getValue())) {
                return true;
            }
        }
        return false;
    }

    String getValue();

    @JsonValue
    int getKey();

    /**
     * 是否展示，默认是
     */
    default boolean isShow() {
        return true;
    }

}
