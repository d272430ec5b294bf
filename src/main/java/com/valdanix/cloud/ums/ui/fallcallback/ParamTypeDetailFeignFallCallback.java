/*
 * Implements IParamTypeDetailFeignClient locally. updateBak leaves the CloudParamTypeDto it is
 * given untouched, so nothing is stored or changed on this path.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudParamTypeDto;
import com.valdanix.cloud.ums.ui.service.IParamTypeDetailFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Every method returns null.
 */
public class ParamTypeDetailFeignFallCallback implements IParamTypeDetailFeignClient {

	@Override
	public RestResultDto<?> updateBak(CloudParamTypeDto cloudParamTypeDto) {
		return null;
	}

}
