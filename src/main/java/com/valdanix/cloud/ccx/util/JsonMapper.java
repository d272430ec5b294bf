/*
 * Reads JSON into typed objects through one Jackson ObjectMapper per instance, configured to
 * ignore unknown fields. contructCollectionType and contructMapType build JavaTypes for generic
 * targets such as a List of a class. Those types are passed to the second fromJson. Both fromJson
 * methods return null for a null or empty string or for a parse failure.
 */
package com.valdanix.cloud.ccx.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Jackson 的 JSON 转换, 忽略对象中没有的属性. 空串或解析失败时返回 null.
 */
public class JsonMapper {

	private static final Logger log = LoggerFactory.getLogger(JsonMapper.class);

	private final ObjectMapper mapper;

	public JsonMapper() {
		mapper = new ObjectMapper();
		// Without this, a JSON field with no matching property would make readValue throw.
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	}

	public <T> T fromJson(String jsonString, Class<T> clazz) {
		if (StringUtils.isEmpty(jsonString)) {
			return null;
		}
		try {
			return mapper.readValue(jsonString, clazz);
		} catch (IOException e) {
			log.warn("parse json string error:" + jsonString, e);
			return null;
		}
	}

	public <T> T fromJson(String jsonString, JavaType javaType) {
		if (StringUtils.isEmpty(jsonString)) {
			return null;
		}
		try {
			return mapper.readValue(jsonString, javaType);
		} catch (IOException e) {
			log.warn("parse json string error:" + jsonString, e);
			return null;
		}
	}

	@SuppressWarnings("rawtypes")
	public JavaType contructCollectionType(Class<? extends Collection> collectionClass, Class<?> elementClass) {
		return mapper.getTypeFactory().constructCollectionType(collectionClass, elementClass);
	}

	@SuppressWarnings("rawtypes")
	public JavaType contructMapType(Class<? extends Map> mapClass, Class<?> keyClass, Class<?> valueClass) {
		return mapper.getTypeFactory().constructMapType(mapClass, keyClass, valueClass);
	}
}
