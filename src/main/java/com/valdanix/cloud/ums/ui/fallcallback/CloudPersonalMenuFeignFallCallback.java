/*
 * Implements ICloudPersonalMenuFeignClient with three methods that each return null and ignore
 * their arguments, so no personal menu entry is added, deleted or read.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.ICloudPersonalMenuFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * <p>Title:  个人菜单表 </p>
 */
public class CloudPersonalMenuFeignFallCallback implements ICloudPersonalMenuFeignClient {

	/**
	 * The userId, menuId and orderIndex are not stored, so no menu order takes effect.
	 */
	@Override
	public RestResultDto<?> add(String Authorization, String access_token, String userId, String menuId, Integer orderIndex){
		return null;
	}

	@Override
	public RestResultDto<?> delete(String id){
		return null;
	}

	@Override
	public RestResultDto<?> getPersonalMenu(String Authorization, String access_token, String userId){
		return null;
	}
}
