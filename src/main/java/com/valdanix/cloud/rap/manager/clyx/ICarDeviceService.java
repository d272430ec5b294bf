/*
 * Contract for fetching the device records linked to a set of cars.
 */
package com.valdanix.cloud.rap.manager.clyx;

import com.valdanix.cloud.rap.core.dto.clyx.CarDeviceSyncDto;

import java.util.List;

public interface ICarDeviceService {

	public List<CarDeviceSyncDto> getDevicesByCarIds(String carIds)throws Exception;
	

}
