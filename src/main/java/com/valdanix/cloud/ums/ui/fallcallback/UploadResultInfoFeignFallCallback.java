/*
 * Implements IUploadResultInfoFeignClient with a single pageList method that ignores its user,
 * paging, sort and filter arguments and returns null.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.IUploadResultInfoFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

public class UploadResultInfoFeignFallCallback implements IUploadResultInfoFeignClient {

	@Override
	public RestResultDto<?> pageList(String userId, Integer page, Integer rows,
			String sort, String order, Map<String, Object> params) {
		return null;
	}

}
