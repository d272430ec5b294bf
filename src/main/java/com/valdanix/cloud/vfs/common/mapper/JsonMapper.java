/*
 * Converts objects to JSON text and back with one Jackson ObjectMapper per instance. Failures are
 * logged at warn level and turned into a null return, so callers cannot tell a parse error from
 * empty input and must check for null. The two contruct methods build JavaType values for generic
 * collections and maps, which the JavaType overload of fromJson then reads. Unknown JSON keys are
 * dropped instead of failing the read.
 */
package com.valdanix.cloud.vfs.common.mapper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collection;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Jackson 封装：JSON 字符串与对象互转。转换失败只记日志并返回 null；未知属性忽略。
 */
public class JsonMapper {

	private static final Logger logger = LoggerFactory.getLogger(JsonMapper.class);

	/**
	 * Configured only in the constructor, so one instance can serve many threads.
	 */
	private final ObjectMapper mapper;

	public JsonMapper() {
		mapper = new ObjectMapper();
		// Without this, any JSON key missing from the target class would fail the whole read and
		// return null.
		mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
	}

	/**
	 * 对象转 JSON；null 得到 "null"，失败返回 null。
	 */
	public String toJson(Object object) {
		try {
			return mapper.writeValueAsString(object);
		} catch (Exception e) {
			// The log line includes the object's toString, which may contain its data.
			logger.warn("write to json string error:" + object, e);
			return null;
		}
	}

	/**
	 * JSON 转对象；空串或 null 返回 null，失败返回 null。
	 */
	public <T> T fromJson(String jsonString, Class<T> clazz) {
		// Whitespace-only text passes this check, and Jackson then fails on it, so it also returns
		// null.
		if (StringUtils.isEmpty(jsonString)) {
			return null;
		}
		try {
			return mapper.readValue(jsonString, clazz);
		} catch (Exception e) {
			// The whole input string is logged, whatever its size.
			logger.warn("parse json string error:" + jsonString, e);
			return null;
		}
	}

	/**
	 * 按 contructCollectionType / contructMapType 得到的泛型类型转换。
	 */
	public <T> T fromJson(String jsonString, JavaType javaType) {
		if (StringUtils.isEmpty(jsonString)) {
			return null;
		}
		try {
			return mapper.readValue(jsonString, javaType);
		} catch (Exception e) {
			logger.warn("parse json string error:" + jsonString, e);
			return null;
		}
	}

	/**
	 * 集合类型，例如 contructCollectionType(List.class, StaffDTO.class) 即 List&lt;StaffDTO&gt;。
	 */
	@SuppressWarnings("rawtypes")
	public JavaType contructCollectionType(Class<? extends Collection> collectionClass, Class<?> elementClass) {
		// Example: contructCollectionType(ArrayList.class, String.class) lets
		// fromJson("[\"a\",\"b\"]", type) return a list of two strings.
		return mapper.getTypeFactory().constructCollectionType(collectionClass, elementClass);
	}

	/**
	 * Map 类型，例如 contructMapType(Map.class, String.class, Object.class)。
	 */
	@SuppressWarnings("rawtypes")
	public JavaType contructMapType(Class<? extends Map> mapClass, Class<?> keyClass, Class<?> valueClass) {
		return mapper.getTypeFactory().constructMapType(mapClass, keyClass, valueClass);
	}
}
