/*
 * Implements IRedisRestNpFeignClient locally. refreshStaff and refreshDeptOrg start no refresh and
 * return null, whatever parameters string is passed.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.np.IRedisRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Every method returns null.
 */
public class RedisRestNpFeignFallCallback implements IRedisRestNpFeignClient {

	@Override
	public RestResultDto<?> refreshStaff(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> refreshDeptOrg(String parameters) {
		return null;
	}

}
