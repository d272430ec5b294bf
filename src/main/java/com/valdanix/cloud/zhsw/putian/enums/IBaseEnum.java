package com.valdanix.cloud.zhsw.putian.enums;

import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public interface IBaseEnum extends Serializable {

    String getValue();

    /**
     * The lookup helpers return the first constant with a given key, so keys should be unique
     * within one enum.
     */
    @JsonValue
    int getKey();

    /**
     * 是否显示该项给用户看
     * @return
     */
    default boolean isShow(){return true;}

    /**
     * Searches by key in declaration order. Objects.equals boxes both ints, so this is a plain
     * numeric comparison. Throws IllegalArgumentException naming the value and the class when no
     * constant matches.
     */
    static <T extends IBaseEnum> T fromValue(Class<T> clazz, int value) throws IllegalArgumentException {
        for (T object : clazz.getEnumConstants()) {
            if (Objects.equals(value, object.getKey()))
                return object;
        }

        throw new IllegalArgumentException("No enum value " + value + " of " + clazz.getCanonicalName());
    }

    /**
     * Runs the same search as fromValue but returns null instead of throwing.
     */
    static <T extends IBaseEnum> T fromValue2(Class<T> clazz, int value) {
        for (T object : clazz.getEnumConstants()) {
            if (Objects.equals(value, object.getKey()))
                return object;
        }

        return null;
    }

    /**
     * Searches by label using null-safe Objects.equals, so a null name matches a constant whose
     * getValue returns null. Throws IllegalArgumentException when nothing matches.
     */
    static <T extends IBaseEnum> T fromName(Class<T> clazz, String name) throws IllegalArgumentException {
        for (T object : clazz.getEnumConstants()) {
            if (Objects.equals(name, object.getValue()))
                return object;
        }

        throw new IllegalArgumentException("No enum name " + name + " of " + clazz.getCanonicalName());
    }

    /**
     * Variant of fromName that returns null when nothing matches.
     */
    static <T extends IBaseEnum> T fromName2(Class<T> clazz, String name) {
        for (T object : clazz.getEnumConstants()) {
            if (Objects.equals(name, object.getValue()))
                return object;
        }

        return null;
    }

    /**
     * True only when both arguments are non-null and their keys are equal. Constants of two
     * different enum types that share a key also count as equal.
     */
    static <T extends IBaseEnum>  boolean equals(T source, T target) {
        return source != null && target != null && source.getKey() == target.getKey();
    }

    /**
     * Builds a HashMap from key to label for constants whose isShow is true. The map's iteration
     * order is not declaration order, and a repeated key keeps the label of the later constant.
     */
    static <T extends IBaseEnum> Map<Integer, String> toMap(Class<T> clazz) {
        Map<Integer, String> map = Maps.newHashMap();
        for (T t : clazz.getEnumConstants()) {
            if (t.isShow()) {
                map.put(t.getKey(), t.getValue());
            }
        }
        return map;
    }

    /**
     * String-keyed form of toMap, e.g. key 1 becomes "1"; the same isShow filter applies.
     */
    static <T extends IBaseEnum> Map<String, String> toStringMap(Class<T> clazz) {
        Map<String, String> map = Maps.newHashMap();
        for (T t : clazz.getEnumConstants()) {
            if(t.isShow()) {
                map.put(String.valueOf(t.getKey()), t.getValue());
            }
        }
        return map;
    }

    /**
     * Unlike toMap, collects the keys of every constant regardless of isShow, in declaration
     * order.
     */
    static <T extends IBaseEnum> List<Integer> getValues(Class<T> clazz) {
        List<Integer> list = Lists.newArrayList();
        for (T t : clazz.getEnumConstants()) {
            list.add(t.getKey());
        }
        return list;
    }

    /**
     * Collects the labels of all constants, hidden ones included, in declaration order.
     */
    static <T extends IBaseEnum> List<String> getNames(Class<T> clazz) {
        List<String> list = Lists.newArrayList();
        for (T t : clazz.getEnumConstants()) {
            list.add(t.getValue());
        }
        return list;
    }

    /**
     * True if any constant has this key.
     */
    static <T extends IBaseEnum> boolean containsValue(Class<T> clazz, int value) {
        for (T t : clazz.getEnumConstants()) {
            if (value == t.getKey()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches by label. value must be non-null, because equals is called on it.
     */
    static <T extends IBaseEnum> boolean containsValue(Class<T> clazz, String value) {
        for (T t : clazz.getEnumConstants()) {
            if (value.equals(t.getValue())) {
                return true;
            }
        }
        return false;
    }

}
