/*
 * Implements ICloudSystemFeignClient with five methods that each return null and ignore their
 * arguments. Adding, updating, validating, loading the detail of and paging system or module
 * records therefore has no effect, and callers must handle the null result.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudSystemDto;
import com.valdanix.cloud.ums.ui.service.ICloudSystemFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * <p>Title:  系统/模块信息 </p>
 */
public class CloudSystemFeignFallCallback implements ICloudSystemFeignClient {

	@Override
	public RestResultDto<?> addBak(CloudSystemDto dto){
		return null;
	}

	@Override
	public RestResultDto<?> updateBak(CloudSystemDto dto){
		return null;
	}

	/**
	 * The validation gives no verdict on whether systemCode is already in use for another id.
	 */
	@Override
	public RestResultDto<?> validate(String paramName, String systemCode, String id){
		return null;
	}

	@Override
	public RestResultDto<?> loadSystemDtl(String id){
		return null;
	}

	/**
	 * The page, rows, sort and order values are not checked or used, so any combination gives
	 * null.
	 */
	@Override
	public RestResultDto<?> pageList(String systemCode, String systemName, Integer page,
			Integer rows, String sort, String order) {
		return null;
	}
	
}
