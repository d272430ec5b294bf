/*
 * Static front for JsonMapper so callers need no instance: every method forwards to one shared
 * mapper, with the same null-on-failure behaviour.
 */
package com.valdanix.cloud.vfs.common.mapper;

import com.fasterxml.jackson.databind.JavaType;

import java.util.Collection;
import java.util.Map;

/**
 * 共用一个 JsonMapper 的静态入口，行为同 JsonMapper。
 */
public class JsonMapperUtil {

	/**
	 * One instance serves every caller; its ObjectMapper is configured only in JsonMapper's
	 * constructor, so concurrent calls share that configuration.
	 */
	private static final JsonMapper MAPPER = new JsonMapper();

	public static String toJson(Object object) {
		return MAPPER.toJson(object);
	}

	public static <T> T fromJson(String jsonString, Class<T> clazz) {
		return MAPPER.fromJson(jsonString, clazz);
	}

	public static <T> T fromJson(String jsonString, JavaType javaType) {
		return MAPPER.fromJson(jsonString, javaType);
	}

	@SuppressWarnings("rawtypes")
	public static JavaType contructCollectionType(Class<? extends Collection> collectionClass, Class<?> elementClass) {
		return MAPPER.contructCollectionType(collectionClass, elementClass);
	}

	@SuppressWarnings("rawtypes")
	public static JavaType contructMapType(Class<? extends Map> mapClass, Class<?> keyClass, Class<?> valueClass) {
		return MAPPER.contructMapType(mapClass, keyClass, valueClass);
	}
}
