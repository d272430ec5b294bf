package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.np.IFunctionRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * All three lookups return null and ignore parameters and info, whatever they hold.
 */
public class FunctionRestNpFeignFallCallback implements IFunctionRestNpFeignClient{

	@Override
	public RestResultDto<?> getFunctionsByIds(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadSystemFunctionTree(String info) {
		return null;
	}

	@Override
	public RestResultDto<?> getFunctionsByUsreIdAndSystem(String info) {
		return null;
	}

}
