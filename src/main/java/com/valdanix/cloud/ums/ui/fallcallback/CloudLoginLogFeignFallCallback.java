/*
 * Implements ICloudLoginLogFeignClient with a single pageList method that ignores its ip, name,
 * time range and paging arguments and returns null.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.ICloudLoginLogFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class CloudLoginLogFeignFallCallback implements ICloudLoginLogFeignClient {
	@Override
	public RestResultDto<?> pageList(String ip, String userName, String createTimeStart, String createTimeEnd, Integer page, Integer rows, String sort, String order){
		return null;
	}
}
