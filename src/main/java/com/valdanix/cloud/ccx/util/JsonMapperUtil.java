/*
 * Static fastjson shortcuts. A TypeReference subclass carries generic types, such as a list of a
 * class, into parsing.
 */
package com.valdanix.cloud.ccx.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

/**
 * JSON 转换工具(fastjson)
 */
public class JsonMapperUtil {

	public static String toJson(Object object) {
		return JSON.toJSONString(object);
	}

	public static <T> T fromJson(String json, TypeReference<T> type) {
		return JSON.parseObject(json, type);
	}
}
