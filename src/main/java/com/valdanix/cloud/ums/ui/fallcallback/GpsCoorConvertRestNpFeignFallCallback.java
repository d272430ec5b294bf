/*
 * Implements the GPS coordinate conversion client contract: convert returns null and converts
 * nothing, whatever table, field and coordinate types are given.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.np.IGpsCoorConvertRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class GpsCoorConvertRestNpFeignFallCallback implements IGpsCoorConvertRestNpFeignClient{

	@Override
	public RestResultDto<?> convert(String tableName, String fieldName, String fromType, String toType) {
		return null;
	}

}
