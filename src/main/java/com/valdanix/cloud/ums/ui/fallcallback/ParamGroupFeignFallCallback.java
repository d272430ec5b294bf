/*
 * Implements the parameter group client contract with six methods, each returning null and
 * ignoring ids, codes, paging and the CloudPramGroupDto.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudPramGroupDto;
import com.valdanix.cloud.ums.ui.service.IParamGroupFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class ParamGroupFeignFallCallback implements IParamGroupFeignClient{

	@Override
	public RestResultDto<?> load(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> delete(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> saveBak(CloudPramGroupDto newParameterTypeGroup) {
		return null;
	}

	/**
	 * Null is no verdict on groupCode, so it says neither that the code is free nor that it is
	 * taken.
	 */
	@Override
	public RestResultDto<?> checkForm(String param, String groupCode, String id) {
		return null;
	}

	/**
	 * loadTree takes no input yet returns null, not an empty tree.
	 */
	@Override
	public RestResultDto<?> loadTree() {
		return null;
	}

	/**
	 * parentId, name, code and paging are all ignored, e.g. page 3 with 50 rows still gives
	 * null.
	 */
	@Override
	public RestResultDto<?> pageList(String parentId, String name, String code, Integer page, Integer rows,
			String sort, String order) {
		return null;
	}


}
