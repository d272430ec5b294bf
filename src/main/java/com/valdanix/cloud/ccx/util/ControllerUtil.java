/*
 * checkEnable throws CcxException, with a message imitating Spring Boot's default /error fallback,
 * whenever CcxApplicationConfig.ENABLE_COMMON_CONTROLLER is false.
 */
package com.valdanix.cloud.ccx.util;

import com.valdanix.cloud.ccx.config.CcxApplicationConfig;
import com.valdanix.cloud.ccx.exception.CcxException;

public class ControllerUtil {

	public static void checkEnable() {
		if (!CcxApplicationConfig.ENABLE_COMMON_CONTROLLER) {
			throw new CcxException("This application has no explicit mapping for /error, so you are seeing this as a fallback.");
		}
	}
	
}
