package com.valdanix.cloud.rap.manager.gps;

/**
 * 调度.
 */
public interface IDispatchService {

	/**
	 * Returns a Boolean result.
	 */
	public Boolean msgSend(String tenantId, String carId, String msgContent);

	public Boolean phoneCallSend(String tenantId, String carId, String phone);

}
