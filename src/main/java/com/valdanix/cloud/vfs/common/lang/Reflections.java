/*
 * Reads and writes object fields by name through Hutool's ReflectUtil, bypassing getters and
 * setters.
 */
package com.valdanix.cloud.vfs.common.lang;

import cn.hutool.core.util.ReflectUtil;

/**
 * 反射工具类：直接读写对象属性（含父类中声明的属性，忽略 private 限制）。
 */
public class Reflections {

	public static Object getFieldValue(Object obj, String fieldName) {
		return ReflectUtil.getFieldValue(obj, fieldName);
	}

	public static void setFieldValue(Object obj, String fieldName, Object value) {
		ReflectUtil.setFieldValue(obj, fieldName, value);
	}
}
