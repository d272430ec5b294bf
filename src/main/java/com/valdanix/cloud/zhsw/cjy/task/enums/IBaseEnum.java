package com.valdanix.cloud.zhsw.cjy.task.enums;

import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 字典枚举基础接口，key需自行保证唯一
 */
public interface IBaseEnum extends Serializable {

    /**
     * 字典码，JSON序列化时使用该值
     * @return 字典码
     */
    @JsonValue
    int getKey();

    /**
     * 字典值
     * @return 字典值
     */
    String getValue();

    /**
     * 是否显示map
     * @return 默认true
     */
    default boolean isShow() {
        // toMap and toStringMap skip constants that return false here.
        return true;
    }

    /**
     *获取空的LinkedHashMap
     * @return 字典集合值
     */
    default LinkedHashMap<String, String> getMap() {
        // Returns a new, empty map on each call.
        return Maps.newLinkedHashMap();
    }

    /**
     * 通过code获取枚举项
     * @param enumType 枚举类型
     * @param value 枚举值
     * @param <T> 枚举类型
     * @return IBaseEnum对象
     */
    static <T extends IBaseEnum> T fromValue(Class<T> enumType, int value) {
        for (T object : enumType.getEnumConstants()) {
            // Both ints are boxed, so equal values compare equal.
            if (Objects.equals(value, object.getKey())) {
                return object;
            }
        }
        // An unknown key throws here. fromValue2 gives null instead.
        throw new IllegalArgumentException("No enum value " + value + " of " + enumType.getCanonicalName());
    }

    /**
     * 通过code获取枚举项
     * @param enumType 枚举类型
     * @param value 枚举值
     * @param <T> 枚举类型
     * @return IBaseEnum对象
     */
    static <T extends IBaseEnum> T fromValue2(Class<T> enumType, int value) {
        for (T object : enumType.getEnumConstants()) {
            if (Objects.equals(value, object.getKey())) {
                return object;
            }
        }
        return null;
    }

    /**
     * 通过名称获取枚举项
     * @param enumType 枚举类型
     * @param name 枚举名称
     * @param <T> 枚举类型
     * @return IBaseEnum对象
     */
    static <T extends IBaseEnum> T fromName(Class<T> enumType, String name) {
        for (T object : enumType.getEnumConstants()) {
            // Matches the description from getValue, not the constant name. An unknown name
            // throws.
            if (Objects.equals(name, object.getValue())) {
                return object;
            }
        }
        throw new IllegalArgumentException("No enum name " + name + " of " + enumType.getCanonicalName());
    }

    /**
     * 通过名称获取枚举项
     * @param enumType 枚举类型
     * @param name 名称
     * @param <T> 枚举类型
     * @return IBaseEnum对象
     */
    static <T extends IBaseEnum> T fromName2(Class<T> enumType, String name) {
        for (T object : enumType.getEnumConstants()) {
            if (Objects.equals(name, object.getValue())) {
                return object;
            }
        }
        // The null-returning counterpart of fromName.
        return null;
    }

    /**
     * 枚举项目比较
     * @param t1 枚举实例1
     * @param t2 枚举实例2
     * @param <T> 枚举类型
     * @return true 相等 false 不相等
     */
    static <T extends IBaseEnum> boolean equals(T t1, T t2) {
        // Two nulls are never equal. Non-null items are compared by key only.
        return t1 != null && t2 != null && t1.getKey() ==t2.getKey();
    }

    /**
     * 枚举Map
     * @param enumType 枚举类型
     * @param <T> 枚举类型
     * @return map对象
     */
    static <T extends IBaseEnum> Map<Integer, String> toMap(Class<T> enumType) {
        // A HashMap does not keep declaration order. If keys repeat, the last constant wins.
        Map<Integer, String> map = Maps.newHashMap();
        for (T t : enumType.getEnumConstants()) {
            if (t.isShow()) {
                map.put(t.getKey(), t.getValue());
            }
        }
        return map;
    }

    /**
     * 字符串形式的枚举Map
     * @param enumType 枚举类型
     * @param <T> 枚举类型
     * @return map对象
     */
    static <T extends IBaseEnum> Map<String, String> toStringMap(Class<T> enumType) {
        Map<String, String> map = Maps.newHashMap();
        for (T t : enumType.getEnumConstants()) {
            if (t.isShow()) {
                // Each entry maps the stringified getKey() to getValue().
                map.put(String.valueOf(t.getKey()), t.getValue());
            }
        }
        return map;
    }

    /**
     * 枚举取值
     * @param enumType 枚举类型
     * @param <T> 枚举类型
     * @return list对象
     */
    static <T extends IBaseEnum> List<Integer> getValues(Class<T> enumType) {
        List<Integer> list = Lists.newArrayList();
        for (T t : enumType.getEnumConstants()) {
            // Hidden constants are included here, unlike in toMap.
            list.add(t.getKey());
        }
        return list;
    }


    /**
     * 枚举名称
     * @param enumType 枚举类型
     * @param <T> 枚举类型
     * @return list对象
     */
    static <T extends IBaseEnum> List<String> getNames(Class<T> enumType) {
        List<String> list = Lists.newArrayList();
        for (T t : enumType.getEnumConstants()) {
            list.add(t.getValue());
        }
        return list;
    }

    /**
     * 枚举判断value是否存在
     * @param enumType 枚举类型
     * @param value 枚举值
     * @param <T> 枚举类型
     * @return true/false
     */
    static <T extends IBaseEnum> boolean containsValue(Class<T> enumType, int value) {
        for (T t : enumType.getEnumConstants()) {
            if (value == t.getKey()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 枚举判断value是否存在
     * @param enumType 枚举类型
     * @param value 枚举值
     * @param <T> 枚举类型
     * @return true/false
     */
    static <T extends IBaseEnum> boolean containsValue(Class<T> enumType, String value) {
        for (T t : enumType.getEnumConstants()) {
            // value must not be null. It is compared with getValue(), not with the key.
            if (value.equals(t.getValue())) {
                return true;
            }
        }
        return false;
    }
}
