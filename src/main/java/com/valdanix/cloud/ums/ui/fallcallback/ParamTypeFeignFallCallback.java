/*
 * Implements IParamTypeFeignClient with five methods that send nothing and read none of their
 * arguments. Delete, save, form check, paging and detail load all give the caller null.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudParamTypeDto;
import com.valdanix.cloud.ums.ui.service.IParamTypeFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

/**
 * Every method returns null.
 */
public class ParamTypeFeignFallCallback implements IParamTypeFeignClient {

	@Override
	public RestResultDto<?> delete(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> saveBak(CloudParamTypeDto cloudParamTypeDto) {
		return null;
	}

	/**
	 * No check is run here, so a null reply says nothing about whether typeCode or typeName is
	 * free.
	 */
	@Override
	public RestResultDto<?> checkForm(String param, String typeCode, String typeName, String id) {
		return null;
	}

	@Override
	public RestResultDto<?> pageList(Integer page, Integer rows, String sort, String order, Map<String, Object> params) {
		return null;
	}

	@Override
	public RestResultDto<?> loadParamTypeDtl(String id) {
		return null;
	}

}
