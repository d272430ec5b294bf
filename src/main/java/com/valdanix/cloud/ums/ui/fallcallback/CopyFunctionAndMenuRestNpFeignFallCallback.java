/*
 * Implements the menu copy client contract: copyMenu returns null without reading info, so nothing
 * is copied.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.np.ICopyFunctionAndMenuRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class CopyFunctionAndMenuRestNpFeignFallCallback implements ICopyFunctionAndMenuRestNpFeignClient{

	@Override
	public RestResultDto<?> copyMenu(String info) {
		return null;
	}

}
