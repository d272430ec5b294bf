package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.IMenuRestFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Both methods return null. getBsMenuByUrl ignores accountName and systemId.
 */
public class MenuRestFeignFallCallback implements IMenuRestFeignClient {

	@Override
	public RestResultDto<?> getBsMenu(String info) {
		return null;
	}

	@Override
	public RestResultDto<?> getBsMenuByUrl(String accountName, String systemId) {
		return null;
	}

}
