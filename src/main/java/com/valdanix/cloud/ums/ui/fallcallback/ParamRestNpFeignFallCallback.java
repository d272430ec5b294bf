package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.np.IParamRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * All eight methods return null for any parameters or info, including null.
 */
public class ParamRestNpFeignFallCallback implements IParamRestNpFeignClient{

	@Override
	public RestResultDto<?> getByName(String info) {
		return null;
	}

	@Override
	public RestResultDto<?> getByParamTypeCodeList(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getByParamTypeCode(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getByCodes(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> addParam(String info) {
		return null;
	}

	@Override
	public RestResultDto<?> getByCode(String parameters) {
		return null;
	}

	/**
	 * getPramByCodes and getByParamTypeCode2 behave like the rest and return null whatever
	 * parameters hold.
	 */
	@Override
	public RestResultDto<?> getPramByCodes(String parameters) {
		return null;
	}
	@Override
	public RestResultDto<?> getByParamTypeCode2(String parameters) {
		return null;
	}

}
