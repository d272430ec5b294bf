/*
 * Implements the custom properties client contract: getCustomValue returns null for any
 * propertyName, including null.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.ICustomPropertiesFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class CustomPropertiesFeignFallCallback implements ICustomPropertiesFeignClient{

	@Override
	public RestResultDto<?> getCustomValue(String propertyName) {
		return null;
	}

}
