/*
 * Implements IUploadResultInfoRestNpFeignClient with one queryList method that ignores the
 * parameters string, paging, sort and map arguments and returns null, so a caller gets no body to
 * read.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.np.IUploadResultInfoRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

public class UploadResultInfoRestNpFeignFallCallback implements
		IUploadResultInfoRestNpFeignClient {

	@Override
	public RestResultDto<?> queryList(String parameters, Integer page,
			Integer rows, String sort, String order, Map<String, Object> params) {
		return null;
	}

}
