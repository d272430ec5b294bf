/*
 * Declares tenant-scoped dispatch calls that send a message or phone call to cars.
 */
package com.valdanix.cloud.rap.manager.gps;

/**
 * 调度.
 */
public interface IDispatchService {

	/**
	 * Returns a Boolean result.
	 */
	public Boolean msgSend(String carIds, String dispatchInfo, String tenantId);

	/**
	 * Takes a single carId, whereas msgSend takes carIds.
	 */
	public Boolean phoneCallSend(String carId, String phone, String tenantId);

}
