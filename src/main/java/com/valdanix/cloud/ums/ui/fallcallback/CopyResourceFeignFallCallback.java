/*
 * Implements the resource copy client contract: coyp returns null and ignores both system ids and
 * smenus.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.ICopyResourceFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class CopyResourceFeignFallCallback implements ICopyResourceFeignClient{

	@Override
	public RestResultDto<?> coyp(String sourceSystemId, String targetSystemId, String smenus) {
		return null;
	}

}
