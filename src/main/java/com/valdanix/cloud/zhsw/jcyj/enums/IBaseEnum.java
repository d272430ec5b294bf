package com.valdanix.cloud.zhsw.jcyj.enums;

import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * @description: 基础枚举接口
 */
public interface IBaseEnum extends Serializable {

    /**
     * 通过编码获取枚举
     *
     * @param eClass 枚举
     * @param code   编码
     * @param <T>    继承IBaseEnum接口枚举
     * @return 枚举
     */
    static <T extends IBaseEnum> T fromValue(Class<T> eClass, int code) {
        // eClass must be an enum type, since the loop runs over its constants. Both ints are boxed
        // and compared by value. Unknown codes throw here, while fromValue2 returns null.
        for (T object : eClass.getEnumConstants()) {
            if (Objects.equals(code, object.getKey())) {
                return object;
            }
        }
        throw new IllegalArgumentException("No enum value " + code + " of " + eClass.getCanonicalName());
    }

    /**
     * 通过编码获取枚举，允许为空
     *
     * @param eClass 枚举
     * @param code   编码
     * @param <T>    继承IBaseEnum接口枚举
     * @return 枚举
     */
    static <T extends IBaseEnum> T fromValue2(Class<T> eClass, int code) {
        for (T object : eClass.getEnumConstants()) {
            if (Objects.equals(code, object.getKey())) {
                return object;
            }
        }
        return null;
    }

    /**
     * 通过名称获取枚举
     *
     * @param eClass 枚举
     * @param name   名称
     * @param <T>    泛型
     * @return 枚举
     */
    static <T extends IBaseEnum> T fromName(Class<T> eClass, String name) {
        // Matches the display text from getValue, not the constant name; unknown names throw here,
        // while fromName2 returns null.
        for (T object : eClass.getEnumConstants()) {
            if (Objects.equals(name, object.getValue())) {
                return object;
            }
        }
        throw new IllegalArgumentException("No enum name " + name + " of " + eClass.getCanonicalName());
    }

    /**
     * 通过名称获取枚举，允许为空
     *
     * @param eClass 枚举
     * @param name   名称
     * @param <T>    泛型
     * @return 枚举
     */
    static <T extends IBaseEnum> T fromName2(Class<T> eClass, String name) {
        for (T object : eClass.getEnumConstants()) {
            if (Objects.equals(name, object.getValue())) {
                return object;
            }
        }
        return null;
    }


    /**
     * 判断两个枚举的值是否相等
     *
     * @param t1 枚举1
     * @param t2 枚举2
     * @param <T> 泛型
     * @return 结果
     */
    static <T extends IBaseEnum> boolean equals(T t1, T t2) {
        // Compares keys only, so constants with equal keys count as equal, and null on either side
        // gives false.
        return t1 != null && t2 != null && t1.getKey() == t2.getKey();
    }

    /**
     * 获取全部枚举- 转为map
     *
     * @param eClass 枚举
     * @return map
     */
    static <T extends IBaseEnum> Map<Integer, String> toMap(Class<T> eClass) {
        // Entries whose isShow is false are left out. The HashMap keeps no declaration order, and
        // a repeated key keeps the last value.
        Map<Integer, String> map = Maps.newHashMap();
        for (T t : eClass.getEnumConstants()) {
            if (t.isShow()) {
                map.put(t.getKey(), t.getValue());
            }
        }
        return map;
    }

    /**
     * 获取全部枚举-转为 String为key的map
     *
     * @param eClass 枚举
     * @return map
     */
    static <T extends IBaseEnum> Map<String, String> toStringMap(Class<T> eClass) {
        Map<String, String> map = Maps.newHashMap();
        for (T t : eClass.getEnumConstants()) {
            if (t.isShow()) {
                map.put(String.valueOf(t.getKey()), t.getValue());
            }
        }
        return map;
    }

    /**
     * 获取枚举的值
     *
     * @param eClass 枚举
     * @param <T>    T
     * @return 返回值
     */
    @SuppressWarnings("unused")
    static <T extends IBaseEnum> List<Integer> getValues(Class<T> eClass) {
        // Unlike toMap, this includes entries hidden by isShow.
        List<Integer> list = Lists.newArrayList();
        for (T t : eClass.getEnumConstants()) {
            list.add(t.getKey());
        }
        return list;
    }

    /**
     * 获取枚举的name
     *
     * @param eClass 枚举
     * @param <T>    T
     * @return 返回值
     */
    @SuppressWarnings("unused")
    static <T extends IBaseEnum> List<String> getNames(Class<T> eClass) {
        List<String> list = Lists.newArrayList();
        for (T t : eClass.getEnumConstants()) {
            list.add(t.getValue());
        }
        return list;
    }


    /**
     * 判断枚举是否包含
     *
     * @param eClass 枚举
     * @param value  枚举值
     * @param <T>    泛型
     * @return 结果
     */
    @SuppressWarnings("unused")
    static <T extends IBaseEnum> boolean containsValue(Class<T> eClass, int value) {
        for (T t : eClass.getEnumConstants()) {
            if (value == t.getKey()) {
                return true;
            }
        }
        return false;
    }


    /**
     * 判断枚举是否包含
     *
     * @param eClass    枚举
     * @param nameValue 枚举值
     * @param <T>       泛型
     * @return 结果
     */
    @SuppressWarnings("unused")
    static <T extends IBaseEnum> boolean containsValue(Class<T> eClass, String nameValue) {
        // nameValue must not be null; matching is exact against getValue.
        for (T t : eClass.getEnumConstants()) {
            if (nameValue.equals(t.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取枚举的名称
     *
     * @return 名称
     */
    String getValue();

    /**
     * 获取枚举依据的值
     *
     * @return 值
     */
    @JsonValue
    int getKey();


    /**
     * 是否显示
     *
     * @return 结果
     */
    default boolean isShow() {
        // Implementing enums are serialized by Jackson as their int key through @JsonValue on
        // getKey. This default shows every entry in toMap and toStringMap.
        return true;
    }
}
