/*
 * Lazily reads the jdbc.dbType setting from custom.properties and caches it in a public static
 * field; a null or empty cached value triggers another read on each call.
 */
package com.valdanix.cloud.vfs.data.util;

import com.valdanix.cloud.vfs.common.lang.PropertiesHelper;
import com.valdanix.cloud.vfs.common.lang.StringUtil;

public class StaticDBType {
	public static String dbType = null;
	private static final String CUSTOM_PROPERTIES="custom.properties";

	public static String getDbType() {
		if(StringUtil.isNullOrEmpty(dbType)){
			dbType = PropertiesHelper.getInstance(CUSTOM_PROPERTIES).getProperty(CUSTOM_PROPERTIES, "jdbc.dbType");
		}
		return dbType;
	}
}
