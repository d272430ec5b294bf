package com.valdanix.cloud.rap.manager.gps;

import java.util.Map;

/**
 * 公共.
 */
public interface ICommonService {

	/**
	 * Returns an untyped map; isRealTime is a Boolean and may be null.
	 */
	public Map<String, Object> loadOrgCarTree(String carCode, String carStatusIn, String driver,
                                              Boolean isRealTime, String tenantId, String userId);

	public Map<String, Object> loadParamCarTree(String carCode, String carStatusIn, String driver, Boolean isRealTime,
                                                String tenantId);
}
