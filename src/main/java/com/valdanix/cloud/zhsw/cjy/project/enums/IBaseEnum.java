/*
 * Contract for enums that carry an int key and a display value. The @JsonValue on getKey makes
 * Jackson write an implementing constant as its key. The static helpers take the enum class and
 * scan getEnumConstants in declaration order. The fromValue and fromName helpers throw
 * IllegalArgumentException when nothing matches, while their "2" variants return null. The map
 * helpers drop constants whose isShow is false.
 */
package com.valdanix.cloud.zhsw.cjy.project.enums;

import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public interface IBaseEnum extends Serializable {

    static <T extends IBaseEnum> T fromValue(Class<T> enumType, int value) {
        for (T object : enumType.getEnumConstants()) {
            // Both ints are boxed, so keys are compared by value, and the first constant in
            // declaration order with that key wins.
            if (Objects.equals(value , object.getKey())) {
                return object;
            }
        }

        throw new IllegalArgumentException("No enum value " + value + " of " + enumType.getCanonicalName());
    }

    static <T extends IBaseEnum> T fromValue2(Class<T> enumType, int value) {
        for (T object : enumType.getEnumConstants()) {
            if (Objects.equals(value , object.getKey())) {
                return object;
            }
        }
        return null;
    }

    static <T extends IBaseEnum> T fromName(Class<T> enumType, String name) {
        for (T object : enumType.getEnumConstants()) {
            // The match is against the display value, not the constant name:
            // fromName(GisCategoryEnum.class, "点") returns POINT, and "POINT" throws.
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

    static <T extends IBaseEnum> boolean equals(T t1, T t2) {
        // Only keys are compared, so constants of different enums can be equal:
        // GisCategoryEnum.POINT and DivisionLevelEnum.LEVEL_PROVINCE both have key 1 and return
        // true. A null on either side returns false.
        return t1 != null && t2 != null && t1.getKey() == t2.getKey();
    }

    static <T extends IBaseEnum> Map<Integer, String> toMap(Class<T> enumType) {
        // A HashMap keeps no declaration order, and if two shown constants share a key, the later
        // one overwrites the earlier.
        Map<Integer, String> map = Maps.newHashMap();
        for (T t : enumType.getEnumConstants()) {
            if (t.isShow()) {
                map.put(t.getKey(), t.getValue());
            }
        }
        return map;
    }
    /**
     * Each entry maps the stringified key to the display text.
     */
    static <T extends IBaseEnum> Map<String, String> toStringMap(Class<T> enumType) {
        Map<String, String> map = Maps.newHashMap();
        for (T t : enumType.getEnumConstants()) {
            if (t.isShow()) {
                map.put(String.valueOf(t.getKey()), t.getValue());
            }
        }
        return map;
    }

    static <T extends IBaseEnum> List<Integer> getValues(Class<T> enumType) {
        List<Integer> list = Lists.newArrayList();
        for (T t : enumType.getEnumConstants()) {
            // Every constant is added, including those with isShow false, unlike the map helpers.
            list.add(t.getKey());
        }
        return list;
    }

    static <T extends IBaseEnum> List<String> getNames(Class<T> enumType) {
        List<String> list = Lists.newArrayList();
        for (T t : enumType.getEnumConstants()) {
            // Every constant's display value is added in declaration order, with no isShow filter.
            list.add(t.getValue());
        }
        return list;
    }

    static <T extends IBaseEnum> boolean containsValue(Class<T> enumType, int value) {
        for (T t : enumType.getEnumConstants()) {
            // The int is compared against keys: containsValue(GisCategoryEnum.class, 3) is true
            // because POLYGON has key 3.
            if (value == t.getKey()) return true;
        }
        return false;
    }

    static <T extends IBaseEnum> boolean containsValue(Class<T> enumType, String value) {
        for (T t : enumType.getEnumConstants()) {
            // The String overload checks display values, not keys, and a null value throws
            // NullPointerException.
            if (value.equals(t.getValue())) return true;
        }
        return false;
    }

    /**
     * 属性名称
     */
    String getValue();

    /**
     * 属性ID
     */
    @JsonValue
    int getKey();

    /**
     * 返回一个map
     */
    default LinkedHashMap<String, String> getMap() {
        // The default returns a new empty LinkedHashMap on each call.
        return Maps.newLinkedHashMap();
    }

    /**
     * 是否显示
     */
    default boolean isShow() {
        // toMap and toStringMap skip a constant when this returns false.
        return true;
    }
}
