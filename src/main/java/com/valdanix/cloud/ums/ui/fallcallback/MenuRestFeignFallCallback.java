/*
 * Implements the menu REST client so both menu lookups answer with null instead of menu data.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.IMenuRestFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Both methods return null. getBsMenuByUrl ignores userId and systemCode.
 */
public class MenuRestFeignFallCallback implements IMenuRestFeignClient {

	@Override
	public RestResultDto<?> getBsMenu(String info) {
		// info is never read, so null or empty info also gives null.
		return null;
	}

	@Override
	public RestResultDto<?> getBsMenuByUrl(String userId, String systemCode) {
		return null;
	}

}
