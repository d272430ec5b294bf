package com.valdanix.cloud.rap.manager.gps;

import com.valdanix.cloud.rap.core.dto.gps.GpsInfoDto;

/**
 * The two lookups differ only in the car key they take.
 */
public interface IGpsInfoService {

	/**
	 * 根据carNumber获得车辆坐标
	 */
	public GpsInfoDto getGpsInfoDto(String tenantId, String userId,
			String carNumber, String clientIp);

	/**
	 * 根据carId获得车辆坐标
	 */
	public GpsInfoDto getGpsInfoDtoNew(String tenantId, String userId,
			String carId, String clientIp);
}
