/*
 * Implements the parameter client contract with six methods that each take Authorization,
 * access_token and info and return null. None of the three strings is read or passed on, so a call
 * with a token and one without give the same null.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.IParamRestFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class ParamRestFeignFallCallback implements IParamRestFeignClient {

	@Override
	public RestResultDto<?> getByName(String Authorization, String access_token, String info) {
		return null;
	}

	@Override
	public RestResultDto<?> getByParamTypeCodeList(String Authorization, String access_token, String info) {
		return null;
	}

	@Override
	public RestResultDto<?> getByParamTypeCode(String Authorization, String access_token, String info) {
		return null;
	}

	@Override
	public RestResultDto<?> getByCodes(String Authorization, String access_token, String info) {
		return null;
	}

	/**
	 * addParam stores nothing from info, so its null does not confirm that a parameter was added.
	 */
	@Override
	public RestResultDto<?> addParam(String Authorization, String access_token, String info) {
		return null;
	}

	@Override
	public RestResultDto<?> getByCode(String Authorization, String access_token, String info) {
		return null;
	}

}
