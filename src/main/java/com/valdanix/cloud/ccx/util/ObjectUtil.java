/*
 * Turns a JavaBean into a map from property name to value using Spring's BeanWrapper.
 */
package com.valdanix.cloud.ccx.util;

import java.beans.PropertyDescriptor;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;

/**
 * 对象工具
 */
public class ObjectUtil {

	/**
	 * 对象的可读属性(不含 class)转为 属性名-值 的 Map
	 */
	public static Map<String, Object> attributesToMap(Object object) {
		Map<String, Object> map = new LinkedHashMap<>();
		BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(object);
		for (PropertyDescriptor pd : wrapper.getPropertyDescriptors()) {
			// Write-only properties have no read method and are skipped. The "class" property from
			// getClass is excluded.
			if (pd.getReadMethod() != null && !"class".equals(pd.getName())) {
				map.put(pd.getName(), wrapper.getPropertyValue(pd.getName()));
			}
		}
		return map;
	}
}
