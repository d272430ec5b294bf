package com.valdanix.cloud.rap.manager.gps;

import com.valdanix.cloud.rap.core.dto.gps.GpsInfoDto;

/**
 * The two lookups take the same arguments; only the endpoint differs.
 */
public interface IGpsInfoService {

	/**
	 * 根据carId获得车辆坐标
	 */
	public GpsInfoDto getGpsInfoDto(String tenantId, String carId,
			String endTime, String startTime);

	/**
	 * 根据carId获得车辆坐标
	 */
	public GpsInfoDto getGpsInfoDtoNew(String tenantId, String carId,
			String endTime, String startTime);
}
