/*
 * Implements ITenantParamTypeFeignClient so that both methods return null, ignoring paging values,
 * filter map and id alike.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.ITenantParamTypeFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

public class TenantParamTypeFeignFallCallback implements ITenantParamTypeFeignClient {

	/**
	 * A null params map or null page and rows are accepted, because none of them is read.
	 */
	@Override
	public RestResultDto<?> pageList(Integer page, Integer rows, String sort,String order, Map<String, Object> params){
		return null;
	}

	@Override
	public RestResultDto<?> loadParamTypeDtl(String id) {
		return null;
	}
}
