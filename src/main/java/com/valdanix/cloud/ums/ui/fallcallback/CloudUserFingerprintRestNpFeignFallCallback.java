package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.np.ICloudUserFingerprintRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * All methods return null whatever the input. syncFingerprint ignores pageIndex and syncDate, so a
 * paging loop gets null for every page, e.g. pageIndex 1 or 5.
 */
public class CloudUserFingerprintRestNpFeignFallCallback implements ICloudUserFingerprintRestNpFeignClient{

	@Override
	public RestResultDto<?> getFingerprint(String userId) {
		return null;
	}

	@Override
	public RestResultDto<?> syncFingerprint(String tenantId, Integer pageIndex, Long syncDate) {
		return null;
	}

	@Override
	public RestResultDto<?> saveFingerprint(String tenantId, String data) {
		return null;
	}

	@Override
	public RestResultDto<?> refreshFingerprint(String tenantId, String infos) {
		return null;
	}

}
