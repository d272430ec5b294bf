/*
 * Turns a bean's readable properties into a map of property name to value, using Spring's
 * BeanWrapper.
 */
package com.valdanix.cloud.vfs.data.util;

import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;

/**
 * 对象工具类
 */
public class ObjectUtil {

	/**
	 * 把对象的可读属性转为属性名到值的Map，null对象返回空Map
	 */
	public static Map<String, Object> attributesToMap(Object obj) {
		Map<String, Object> map = new HashMap<>();
		if (obj == null) {
			return map;
		}
		BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(obj);
		for (PropertyDescriptor pd : wrapper.getPropertyDescriptors()) {
			// Properties without a getter are skipped, and so is the class property that comes
			// from getClass.
			if (pd.getReadMethod() != null && !"class".equals(pd.getName())) {
				// A getter that returns null still adds its key, with a null value, which HashMap
				// allows.
				map.put(pd.getName(), wrapper.getPropertyValue(pd.getName()));
			}
		}
		return map;
	}
}
