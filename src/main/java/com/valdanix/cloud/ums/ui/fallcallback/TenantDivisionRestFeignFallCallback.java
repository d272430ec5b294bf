/*
 * Implements ITenantDivisionRestFeignClient so that each of its methods returns null, ignoring the
 * token, access_token and parameters strings. Callers must check for null before reading a tree or
 * list from it.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.ITenantDivisionRestFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class TenantDivisionRestFeignFallCallback implements ITenantDivisionRestFeignClient {

	@Override
	public RestResultDto<?> loadDivisionTree(String Authorization,String access_token,String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getDivisionList(String Authorization,String access_token,String parameters) {
		return null;
	}

	/**
	 * The names in parameters are not parsed, so an empty string gives null just as a valid one
	 * does.
	 */
	@Override
	public RestResultDto<?> getDivisionIdsByNames(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getDivisionNamesByIds(String Authorization,String access_token,String parameters) {
		return null;
	}

	
}
