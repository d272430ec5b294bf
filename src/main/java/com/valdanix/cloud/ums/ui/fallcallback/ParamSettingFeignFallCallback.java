/*
 * Implements IParamSettingFeignClient with five methods that send no request and never read their
 * arguments. Load, delete, save, batch delete and paging all hand the caller null instead of a
 * RestResultDto, so the caller has to check for null before reading a status or data.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudPramSettingDto;
import com.valdanix.cloud.ums.ui.service.IParamSettingFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

/**
 * Every method returns null.
 */
public class ParamSettingFeignFallCallback implements IParamSettingFeignClient {

	@Override
	public RestResultDto<?> load(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> delete(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> saveBak(CloudPramSettingDto cloudPramSettingDto) {
		return null;
	}

	@Override
	public RestResultDto<?> deletes(String ids) {
		return null;
	}

	@Override
	public RestResultDto<?> pageList(Integer page, Integer rows, String sort, String order, Map<String, Object> params) {
		return null;
	}

}
