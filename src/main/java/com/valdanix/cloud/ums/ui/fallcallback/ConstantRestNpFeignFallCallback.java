/*
 * Implements the constant client contract: both the code lookup and the Redis test return null and
 * never read parameters.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.np.IConstantRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class ConstantRestNpFeignFallCallback implements IConstantRestNpFeignClient{

	@Override
	public RestResultDto<?> getConstantByCode(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> testRedis(String parameters) {
		return null;
	}

}
