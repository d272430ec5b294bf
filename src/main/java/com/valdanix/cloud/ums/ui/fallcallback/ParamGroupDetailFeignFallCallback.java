/*
 * Implements the parameter group detail client contract: updateBak returns null and stores nothing
 * from newParameterTypeGroup.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudPramGroupDto;
import com.valdanix.cloud.ums.ui.service.IParamGroupDetailFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class ParamGroupDetailFeignFallCallback implements IParamGroupDetailFeignClient {

	@Override
	public RestResultDto<?> updateBak(CloudPramGroupDto newParameterTypeGroup) {
		return null;
	}

}
