package com.valdanix.cloud.rap.manager.ljsy;

import com.valdanix.cloud.rap.core.dto.ljsy.ConstantDTO;

/**
 * 租户下常量获取接口
 */
public interface ITenantConstantService {

	/**
	 * The code comes before tenantCode. Both are Strings, so swapping them still compiles.
	 */
	ConstantDTO getConstantByCode(String constantCode, String tenantCode);
	
}
