/*
 * Implements IBusinessSystemFeignClient so that each of its six methods ignores every argument and
 * returns null without doing any work. A caller gets null where it expects a RestResultDto, so it
 * must test for null before reading the result. Calling a method on that null throws
 * NullPointerException.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudSystemDto;
import com.valdanix.cloud.ums.ui.service.IBusinessSystemFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
  * @Description: 系统管理-业务系统维护 feign-fallCallback
  */
public class BusinessSystemFeignFallCallback implements IBusinessSystemFeignClient {
	
	/**
	 * Neither the Authorization and access_token values nor the dto are read, so nothing is saved
	 * and no error is reported.
	 */
	@Override
	public RestResultDto<?> addBak(String Authorization, String access_token, CloudSystemDto dto) {
		return null;
	}
	
	@Override
	public RestResultDto<?> updateBak(CloudSystemDto dto) {
		return null;
	}

	/**
	 * A null here is neither a pass nor a fail, so the caller cannot use it to decide whether the
	 * system code is taken.
	 */
	@Override
	public RestResultDto<?> validate(String param, String systemCode, String id, String tenantId) {
		return null;
	}

	@Override
	public RestResultDto<?> pageList(String Authorization, String access_token, String tenantId, String systemName,
			Integer page, Integer rows, String sort, String order) {
		return null;
	}
	
	@Override
	public RestResultDto<?> getSystemList(String Authorization, String access_token, String tenantId) {
		return null;
	}
	
	@Override
	public RestResultDto<?> loadBusinessSystemDtl(String id) {
		return null;
	}
	

}
