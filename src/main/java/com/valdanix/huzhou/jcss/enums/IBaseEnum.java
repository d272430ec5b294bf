/*
 * Static helpers that look up, list and test the constants of any enum implementing this
 * interface, each by walking Class.getEnumConstants in declaration order and comparing against
 * getKey (the int code) or getValue (the display text). The class argument must be an enum type,
 * since getEnumConstants returns null otherwise and the loops then throw NullPointerException. The
 * strict lookups throw IllegalArgumentException on a miss, while the variants ending in 2 return
 * null. isShow lets an implementation drop constants from the two map builders only, because the
 * list and contains helpers ignore it.
 */
package com.valdanix.huzhou.jcss.enums;

import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 枚举说明： 枚举接口
 */
public interface IBaseEnum extends Serializable {

    /**
     * 根据枚举的value获取枚举对象
     * 
     * @param s
     * @param value
     * @return
     */
    static <T extends IBaseEnum> T fromValue(Class<T> s, int value) {
        // Both sides box to Integer, so Objects.equals compares the codes by number, and the first
        // constant with a matching key wins.
        for (T object : s.getEnumConstants()) {
            if (Objects.equals(value, object.getKey())) {
                return object;
            }
        }
        throw new IllegalArgumentException("No enum value " + value + " of " + s.getCanonicalName());
    }

    static <T extends IBaseEnum> T fromValue2(Class<T> s, int value) {
        for (T object : s.getEnumConstants()) {
            if (Objects.equals(value, object.getKey())) {
                return object;
            }
        }
        return null;
    }

    static <T extends IBaseEnum> T fromName(Class<T> s, String name) {
        for (T object : s.getEnumConstants()) {
            // A null name matches the first constant whose getValue also returns null.
            if (Objects.equals(name, object.getValue())) {
                return object;
            }
        }
        throw new IllegalArgumentException("No enum name " + name + " of " + s.getCanonicalName());
    }
    
    static <T extends IBaseEnum> T fromName2(Class<T> s, String name) {
        for (T object : s.getEnumConstants()) {
            if (Objects.equals(name, object.getValue())) {
                return object;
            }
        }
        return null;
    }

    static <T extends IBaseEnum> boolean equals(T t1, T t2) {
        // The int codes are compared, and a null on either side gives false, even when both are
        // null.
        return t1 != null && t2 != null && t1.getKey() == t2.getKey();
    }

    /**
     * 泛型的方式获取枚举的Map形式
     * 
     * @param s
     * @return
     */
    static <T extends IBaseEnum> Map<Integer, String> toMap(Class<T> s) {
        Map<Integer, String> map = Maps.newHashMap();
        for (T t : s.getEnumConstants()) {
            if (t.isShow()) {
                // A later constant with the same key overwrites an earlier one, so an enum whose
                // constants all return key 0 yields a one-entry map.
                map.put(t.getKey(), t.getValue());
            }
        }

        return map;
    }
    
    static <T extends IBaseEnum> Map<String, String> toStringMap(Class<T> s) {
        Map<String, String> map = Maps.newHashMap();
        for (T t : s.getEnumConstants()) {
            if (t.isShow()) {
                map.put(String.valueOf(t.getKey()), t.getValue());
            }
        }

        return map;
    }

    /**
     * 通过枚举获取所有的value
     * 
     * @param s
     * @return
     */
    static <T extends IBaseEnum> List<Integer> getValues(Class<T> s) {
        List<Integer> list = Lists.newArrayList();
        for (T t : s.getEnumConstants()) {
            // Unlike toMap, hidden constants and duplicate keys are kept here, in declaration
            // order.
            list.add(t.getKey());
        }
        return list;
    }

    /**
     * 通过枚举获取所有的name
     * 
     * @param s
     * @return
     */
    static <T extends IBaseEnum> List<String> getNames(Class<T> s) {
        List<String> list = Lists.newArrayList();
        for (T t : s.getEnumConstants()) {
            list.add(t.getValue());
        }
        return list;
    }

    static <T extends IBaseEnum> boolean containsValue(Class<T> s, int value) {
        for (T t : s.getEnumConstants()) {
            if (value == t.getKey()) {
                return true;
            }
        }
        return false;
    }

    static <T extends IBaseEnum> boolean containsValue(Class<T> s, String value) {
        for (T t : s.getEnumConstants()) {
            // value is dereferenced, so a null argument throws NullPointerException.
            if (value.equals(t.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 枚举的值
     * 
     * @return
     */
    String getValue();

    /**
     * 枚举的key
     * 
     * @return
     */
    @JsonValue
    int getKey();

    /**
     * 是否展示 默认都展示
     * 
     * @return
     */
    default boolean isShow() {
        // An implementation returns false to leave that constant out of toMap and toStringMap.
        return true;
    }

}
