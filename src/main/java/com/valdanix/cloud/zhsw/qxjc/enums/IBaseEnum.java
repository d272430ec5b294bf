package com.valdanix.cloud.zhsw.qxjc.enums;

import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 枚举类基类接口
 */
public interface IBaseEnum extends Serializable
{


	/**
	 * 值
	 *
	 * @return
	 */
	@JsonValue
	int getKey();

	/**
	 * 名称
	 *
	 * @return
	 */
	String getValue();

	/**
	 * 是否参数展示 default
	 *
	 * @return
	 */
	default boolean isShow() {return true;}

	/**
	 * 根据值转换Enum类型
	 * 
	 * @param <T>
	 * @param enumType
	 * @param value
	 * @return
	 */
	static <T extends IBaseEnum> T fromValue(Class<T> enumType, int value)
	{
		// getEnumConstants returns null when T is not an enum type, and the loop would then throw
		// NullPointerException.
		T[] enums = enumType.getEnumConstants();

		for (T object : enums) {
			// The first constant with a matching key wins. No match throws
			// IllegalArgumentException; fromValue2 returns null instead.
			if (Objects.equals(value,object.getKey())) {
				return object;
			}
		}

		throw new IllegalArgumentException("No enum value " + value + " of " + enumType.getCanonicalName());
	}

	/**
	 * 根据值转换Enum类型 - 返回类型
	 *
	 * @param <T>
	 * @param enumType
	 * @param value
	 * @return
	 */
	static <T extends IBaseEnum> T fromValue2(Class<T> enumType, int value)
	{
		T[] enums = enumType.getEnumConstants();

		for (T object : enums) {
			if (Objects.equals(value,object.getKey())) {
				return object;
			}
		}
		return null;
	}

	/**
	 * 根据名称定位
	 * 
	 * @param <T>
	 * @param enumType
	 * @param name
	 * @return
	 */
	static <T extends IBaseEnum> T fromName(Class<T> enumType, String name) {
		T[] enums = enumType.getEnumConstants();

		for (T object : enums) {
			// Matching is exact and case-sensitive on getValue. A missing name throws here, while
			// fromName2 returns null.
			if (Objects.equals(name, object.getValue())) {
				return object;
			}
		}

		throw new IllegalArgumentException("No enum name " + name + " of " + enumType.getCanonicalName());
	}

	/**
	 * 根据名称定位 - 返回类型
	 *
	 * @param <T>
	 * @param enumType
	 * @param name
	 * @return
	 */
	static <T extends IBaseEnum> T fromName2(Class<T> enumType, String name) {
		T[] enums = enumType.getEnumConstants();

		for (T object : enums) {
			if (Objects.equals(name, object.getValue())) {
				return object;
			}
		}

		return null;
	}


	static <T extends IBaseEnum> boolean equals(T t1,T t2){
		// Returns false if either side is null, even when both are null.
		return t1 != null && t2 != null && t1.getKey() == t2.getKey();
	}

	/**
	 * 将枚举转换成map
	 * 
	 * @param <T>
	 * @param enumType
	 * @return
	 */
	public static <T extends IBaseEnum> Map<Integer, String> toMap(Class<T> enumType) {
		// Constants whose isShow is false are left out. With duplicate keys, the later constant
		// overwrites the earlier. The HashMap keeps no declaration order.
		Map<Integer, String> map = Maps.newHashMap();
		for (T t : enumType.getEnumConstants()) {
    		if (t.isShow()) {
    			map.put(t.getKey(), t.getValue());
    		}
		}
		return map;
	}
	
	/**
	 * 将枚举转换成map
	 * 
	 * @param <T>
	 * @param enumType
	 * @return
	 */
	public static <T extends IBaseEnum> Map<String, String> toStringMap(Class<T> enumType) {
		Map<String, String> map = Maps.newHashMap();
		for (T t : enumType.getEnumConstants()) {
			if (t.isShow()) {
				map.put(String.valueOf(t.getKey()), t.getValue());
			}
		}
		return map;
	}

	/**
	 * 获取枚举值的列表
	 * 
	 * @param <T>
	 * @param enumType
	 * @return
	 */
	public static <T extends IBaseEnum> List<Integer> getValues(Class<T> enumType) {
		List<Integer> list = Lists.newArrayList();
		// Unlike toMap, this includes every constant regardless of isShow, in declaration order.
		for (T t : enumType.getEnumConstants()) {
			list.add(t.getKey());
		}
		return list;
	}

	/**
	 * 获取枚举名称的列表
	 * 
	 * @param <T>
	 * @param enumType
	 * @return
	 */
	public static <T extends IBaseEnum> List<String> getNames(Class<T> enumType) {
		List<String> list = Lists.newArrayList();
		for (T t : enumType.getEnumConstants()) {
			list.add(t.getValue());
		}
		return list;
	}

	/**
	 * 含有某值的枚举类型
	 * 
	 * @param <T>
	 * @param enumType
	 * @param value
	 * @return
	 */
	public static <T extends IBaseEnum> boolean containsValue(Class<T> enumType, int value) {
		for (T t : enumType.getEnumConstants()) {
			if (value == t.getKey()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 含有某值的枚举类型
	 * 
	 * @param <T>
	 * @param enumType
	 * @param value
	 * @return
	 */
	public static <T extends IBaseEnum> boolean containsValue(Class<T> enumType, String value) {
		for (T t : enumType.getEnumConstants()) {
			// A null value throws NullPointerException here, unlike the int overload.
			if (value.equals(t.getValue())) {
				return true;
			}
		}
		return false;
	}
}
