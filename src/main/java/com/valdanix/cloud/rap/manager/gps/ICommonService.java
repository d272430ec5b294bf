package com.valdanix.cloud.rap.manager.gps;

import java.util.Map;

/**
 * 公共.
 */
public interface ICommonService {

	/**
	 * Returns an untyped map; stateTree is a Boolean and may be null.
	 */
	public Map<String, Object> loadOrgCarTree(String tenantId, String userId, String clientIp,
                                              Boolean stateTree, String data, String classify);

	public Map<String, Object> loadParamCarTree(String carCode, String carStatusIn, String driver, Boolean isRealTime,
                                                String tenantId);
}
