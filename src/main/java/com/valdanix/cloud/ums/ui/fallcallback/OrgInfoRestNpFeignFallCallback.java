/*
 * Implements the organisation info client contract with ten methods, each returning null without
 * reading info or parameters.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.np.IOrgInfoRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class OrgInfoRestNpFeignFallCallback implements IOrgInfoRestNpFeignClient{

	@Override
	public RestResultDto<?> pageList(String info) {
		return null;
	}

	@Override
	public RestResultDto<?> changeParent(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getOrgsByType(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getOrgsByNames(String parameters) {
		return null;
	}

	/**
	 * saveOrgInfo, updateOrgInfo and deleteOrgs change nothing here, so a null result does not
	 * confirm any write.
	 */
	@Override
	public RestResultDto<?> saveOrgInfo(String info) {
		return null;
	}

	@Override
	public RestResultDto<?> updateOrgInfo(String info) {
		return null;
	}

	/**
	 * codeCheck's null gives no answer on whether a code is free.
	 */
	@Override
	public RestResultDto<?> codeCheck(String info) {
		return null;
	}

	/**
	 * listOrgType takes no input and still returns null, not a list of types.
	 */
	@Override
	public RestResultDto<?> listOrgType() {
		return null;
	}

	@Override
	public RestResultDto<?> deleteOrgs(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadInfo(String parameters) {
		return null;
	}

}
