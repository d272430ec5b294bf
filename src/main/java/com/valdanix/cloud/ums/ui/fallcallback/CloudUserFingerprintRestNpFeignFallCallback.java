package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.np.ICloudUserFingerprintRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * All methods return null whatever the input. syncFingerprint ignores pageSize and syncTime, so
 * every call gets null, e.g. with pageSize 10 or 50.
 */
public class CloudUserFingerprintRestNpFeignFallCallback implements ICloudUserFingerprintRestNpFeignClient{

	@Override
	public RestResultDto<?> getFingerprint(String userId) {
		return null;
	}

	@Override
	public RestResultDto<?> syncFingerprint(String tenantId, Integer pageSize, Long syncTime) {
		return null;
	}

	@Override
	public RestResultDto<?> saveFingerprint(String userId, String fingerprint) {
		return null;
	}

	@Override
	public RestResultDto<?> refreshFingerprint(String userId, String fingerprint) {
		return null;
	}

}
