/*
 * Implements ITenantDivisionRestNpFeignClient so that every lookup, tree and list method returns
 * null. None of them parse the parameters string, so malformed, empty or null input behaves the
 * same as valid input. Code using these results must allow for null.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.np.ITenantDivisionRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class TenantDivisionRestNpFeignFallCallback implements ITenantDivisionRestNpFeignClient {

	@Override
	public RestResultDto<?> getById(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getChildren(String parameters) {
		return null;
	}

	/**
	 * Returns null even for a valid level, so no partial tree is available to the caller.
	 */
	@Override
	public RestResultDto<?> loadDivisionTreeByLevel(String parameters) {
		return null;
	}

	/**
	 * Returns no name mapping, so a caller that maps ids to names must supply its own default for
	 * each id.
	 */
	@Override
	public RestResultDto<?> getDivisionNamesByIds(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getDivisionListWithRoot(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getDivisionsByNames(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> listByPermission(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getByLevel(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadDivisionTree(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getDivisionList(String parameters) {
		return null;
	}

	
}
