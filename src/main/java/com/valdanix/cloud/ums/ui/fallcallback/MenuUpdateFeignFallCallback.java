/*
 * Implements the menu update client contract: updateBak returns null and stores nothing from the
 * given CloudMenuDto.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudMenuDto;
import com.valdanix.cloud.ums.ui.service.IMenuUpdateFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class MenuUpdateFeignFallCallback implements IMenuUpdateFeignClient{

	@Override
	public RestResultDto<?> updateBak(CloudMenuDto menu) {
		return null;
	}

}
