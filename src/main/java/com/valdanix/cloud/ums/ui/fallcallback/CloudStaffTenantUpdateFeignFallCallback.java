/*
 * Implements ICloudStaffTenantUpdateFeignClient with one method, updateBak, which ignores the
 * staff record and returns null, so no update is made.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudStaffDto;
import com.valdanix.cloud.ums.ui.service.ICloudStaffTenantUpdateFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * <p>Title:  员工信息表 </p>
 */
public class CloudStaffTenantUpdateFeignFallCallback implements ICloudStaffTenantUpdateFeignClient {
	@Override
	public RestResultDto<?> updateBak(CloudStaffDto staff){
		return null;
	}
}
