/*
 * Shared contract and static helpers for integer-keyed, labelled enums: implementors supply getKey
 * and getValue, and the helpers scan getEnumConstants to resolve constants, test membership or
 * build key-label maps and lists. Lookups come in pairs, one throwing IllegalArgumentException on
 * a miss and a variant suffixed 2 returning null. Jackson writes any implementor as its integer
 * key because getKey carries @JsonValue.
 */
package com.valdanix.cloud.zhsw.jcss.enums;

import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public interface IBaseEnum extends Serializable {

    /**
     * Linear scan by key; both ints box to Integer so Objects.equals compares numbers, e.g.
     * fromValue(ActionTypeEnum.class, 3) gives MOVE, while 99 throws.
     */
    static <T extends IBaseEnum> T fromValue(Class<T> enumType, int value) {
        for (T object : enumType.getEnumConstants()) {
            if (Objects.equals(value, object.getKey())) {
                return object;
            }
        }
        throw new IllegalArgumentException("No enum value " + value + " of " + enumType.getCanonicalName());
    }

    static <T extends IBaseEnum> T fromValue2(Class<T> enumType, int value) {
        for (T object : enumType.getEnumConstants()) {
            if (Objects.equals(value, object.getKey())) {
                return object;
            }
        }
        return null;
    }

    /**
     * Matches the label from getValue, not Enum.name(), and the first constant in declaration
     * order wins.
     */
    static <T extends IBaseEnum> T fromName(Class<T> enumType, String name) {
        for (T object : enumType.getEnumConstants()) {
            if (Objects.equals(name, object.getValue())) {
                return object;
            }
        }
        throw new IllegalArgumentException("No enum name " + name + " of " + enumType.getCanonicalName());
    }

    static <T extends IBaseEnum> T fromName2(Class<T> enumType, String name) {
        for (T object : enumType.getEnumConstants()) {
            if (Objects.equals(name, object.getValue())) {
                return object;
            }
        }
        return null;
    }

    /**
     * False when either side is null; otherwise compares keys only, so two constants sharing a key
     * count as equal.
     */
    static <T extends IBaseEnum> boolean equals(T t1, T t2) {
        return t1 != null && t2 != null && t1.getKey() == t2.getKey();
    }

    /**
     * Skips constants whose isShow is false; if two shown constants share a key, the later one's
     * label overwrites the earlier in the map.
     */
    static <T extends IBaseEnum> Map<Integer, String> toMap(final Class<T> enumType) {
        Map<Integer, String> map = Maps.newHashMap();
        for (T t : enumType.getEnumConstants()) {
            if (t.isShow()) {
                map.put(t.getKey(), t.getValue());
            }
        }
        return map;
    }

    static <T extends IBaseEnum> Map<String, String> toStringMap(final Class<T> enumType) {
        Map<String, String> map = Maps.newHashMap();
        for (T t : enumType.getEnumConstants()) {
            if (t.isShow()) {
                map.put(String.valueOf(t.getKey()), t.getValue());
            }
        }
        return map;
    }

    /**
     * Unlike toMap, includes every constant regardless of isShow, in declaration order.
     */
    static <T extends IBaseEnum> List<Integer> getValues(Class<T> enumType) {
        List<Integer> list = Lists.newArrayList();
        for (T t : enumType.getEnumConstants()) {
            list.add(t.getKey());
        }
        return list;
    }

    static <T extends IBaseEnum> List<String> getNames(Class<T> enumType) {
        List<String> list = Lists.newArrayList();
        for (T t : enumType.getEnumConstants()) {
            list.add(t.getValue());
        }
        return list;
    }

    static <T extends IBaseEnum> boolean containsValue(Class<T> enumType, int value) {
        for (T t : enumType.getEnumConstants()) {
            if (value == t.getKey()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requires a non-null value, since it is dereferenced before comparing with each label.
     */
    static <T extends IBaseEnum> boolean containsValue(Class<T> enumType, String value) {
        for (T t : enumType.getEnumConstants()) {
            if (value.equals(t.getValue())) {
                return true;
            }
        }
        return false;
    }


    /**
     * @return title
     */
    String getValue();

    /**
     * @return value
     */
    @JsonValue
    int getKey();

    /**
     * @return 前台是否展示，默认展示
     */
    default boolean isShow() {
        return true;
    }


}
