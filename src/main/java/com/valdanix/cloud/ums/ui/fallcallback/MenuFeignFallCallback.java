/*
 * Implements the menu client contract with six methods, each returning null and ignoring its
 * arguments.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudMenuDto;
import com.valdanix.cloud.ums.dto.CloudMenuSearchDto;
import com.valdanix.cloud.ums.ui.service.IMenuFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class MenuFeignFallCallback implements IMenuFeignClient {

	@Override
	public RestResultDto<?> addBak(CloudMenuDto dto) {
		return null;
	}

	/**
	 * checkForm gives no verdict on paramName or code, so its null means neither valid nor taken.
	 */
	@Override
	public RestResultDto<?> checkForm(String paramName, String code, String systemId, String id) {
		return null;
	}

	@Override
	public RestResultDto<?> deletes(String[] ids) {
		return null;
	}

	/**
	 * menuSearchDto and the paging values are ignored: page 1 with 10 rows and page 5 with 100
	 * rows both return null.
	 */
	@Override
	public RestResultDto<?> pageListBak(CloudMenuSearchDto menuSearchDto, Integer page, Integer rows, String sort,
			String order) {
		return null;
	}

	@Override
	public RestResultDto<?> loadMenuTree(String systemId) {
		return null;
	}

	@Override
	public RestResultDto<?> getMenuById(String id) {
		return null;
	}
	
}
