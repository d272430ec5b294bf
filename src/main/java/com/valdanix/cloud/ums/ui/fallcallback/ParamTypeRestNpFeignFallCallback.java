/*
 * Implements IParamTypeRestNpFeignClient locally. The lookup by type code, the add of a
 * ParamTypeDto and the name lookup by ids each return null and leave their argument unread.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.ParamTypeDto;
import com.valdanix.cloud.ums.ui.service.rest.np.IParamTypeRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Every method returns null.
 */
public class ParamTypeRestNpFeignFallCallback implements IParamTypeRestNpFeignClient {

	@Override
	public RestResultDto<?> getByParamTypeCode(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> addParamTypeBak(ParamTypeDto paramTypeDto) {
		return null;
	}

	@Override
	public RestResultDto<?> getTypeNamesByIds(String parameters) {
		return null;
	}

}
