/*
 * Implements the function group client contract with eight methods, each returning null and doing
 * no work with its arguments.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudFunctionGroupDto;
import com.valdanix.cloud.ums.ui.service.IFunctionGroupFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;

public class FunctionGroupFeignFallCallback implements IFunctionGroupFeignClient{

	@Override
	public RestResultDto<?> delete(String id) {
		return null;
	}

	/**
	 * Null here is not a validation verdict on name, code, systemId or id, so it means neither
	 * valid nor duplicate.
	 */
	@Override
	public RestResultDto<?> checkForm(String param, String name, String code, String systemId, String id) {
		return null;
	}

	@Override
	public RestResultDto<?> loadById(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> loadTree(String systemId) {
		return null;
	}

	/**
	 * Returns null for an empty or null ids list just as for a full one, and nothing is deleted.
	 */
	@Override
	public RestResultDto<?> deletes(List<String> ids) {
		return null;
	}

	@Override
	public RestResultDto<?> pageList(String parentId, String systemId, Integer page, Integer rows, String sort,
			String order) {
		return null;
	}

	/**
	 * Neither save nor update reads fromDto, so no function group is stored.
	 */
	@Override
	public RestResultDto<?> saveFunctionGroupInfoBak(CloudFunctionGroupDto fromDto) {
		return null;
	}

	@Override
	public RestResultDto<?> updateFunctionGroupInfoBak(CloudFunctionGroupDto fromDto) {
		return null;
	}

}
