/*
 * Looks up configuration values by key from cloud.properties through the shared PropertiesHelper
 * instance.
 */
package com.valdanix.cloud.rap.core.util;

import com.valdanix.cloud.vfs.common.lang.PropertiesHelper;

import org.apache.commons.lang3.StringUtils;

public class PropertyUtils {

	/**
	 * 配置文件名
	 */
	public static final String PROPERTIES_FILE_NAME = "cloud.properties";

	/**
	 * 根据key获取配置文件中的相应值
	 *
	 * @param propertyName key名
	 * @return 配置文件对应key的值
	 */
	public static String getPropertyValue(String propertyName) {

		// A blank or null key returns null without reading the properties file.
		if(StringUtils.isBlank(propertyName)) {
			return null;
		}
		return PropertiesHelper.getInstance(PROPERTIES_FILE_NAME).getProperty(PROPERTIES_FILE_NAME, propertyName);

	}
}
