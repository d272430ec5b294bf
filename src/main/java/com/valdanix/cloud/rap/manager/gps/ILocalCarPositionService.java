package com.valdanix.cloud.rap.manager.gps;

import com.valdanix.cloud.rap.core.dto.gps.LocalPositionDTO;

import java.util.List;

public interface ILocalCarPositionService {

	public List<LocalPositionDTO> gpsLastPositions(String carId,
			String endTime, String startTime);

	/**
	 * Takes equipmentTime as Long, and latitude before longitude.
	 */
	public String saveLocalPosition(String deviceCode, Long equipmentTime, Double gpsLatitude,
                                    Double gpsLongitude, Boolean ignitionStatus, String tenantCode);

	/**
	 * Takes latitude before longitude, then the car id.
	 */
	public Boolean updateLocalPositionLngLat(Double gpsLatitude, Double gpsLongitude,
			String carId);
}
