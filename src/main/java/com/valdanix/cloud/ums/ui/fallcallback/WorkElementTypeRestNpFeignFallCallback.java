/*
 * Implements IWorkElementTypeRestNpFeignClient with three methods that each ignore their
 * parameters string and return null, so a save stores nothing, a lookup finds nothing and no state
 * carries between calls.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.np.IWorkElementTypeRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class WorkElementTypeRestNpFeignFallCallback implements IWorkElementTypeRestNpFeignClient {

	@Override
	public RestResultDto<?> save(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> queryList(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> findByIds(String parameters) {
		return null;
	}

}
