/*
 * Implements the system role client contract with a pageList that ignores systemId, page, rows,
 * sort and order and always returns null.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.ICloudSystemRoleFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class CloudSystemRoleFeignFallCallback implements ICloudSystemRoleFeignClient{

	@Override
	public RestResultDto<?> pageList(String systemId, Integer page, Integer rows, String sort, String order) {
		return null;
	}

}
