package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.np.IFunctionRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * All three lookups return null and ignore ids and info, whatever they hold.
 */
public class FunctionRestNpFeignFallCallback implements IFunctionRestNpFeignClient{

	@Override
	public RestResultDto<?> getFunctionsByIds(String ids) {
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
