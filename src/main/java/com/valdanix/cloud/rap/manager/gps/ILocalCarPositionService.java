package com.valdanix.cloud.rap.manager.gps;

import com.valdanix.cloud.rap.core.dto.gps.LocalPositionDTO;

import java.util.List;

public interface ILocalCarPositionService {

	public List<LocalPositionDTO> gpsLastPositions(String tenantId,
			String userId, String carIds);

	/**
	 * Takes carId as Long, while the update below takes a String.
	 */
	public String saveLocalPosition(String tenantId, Long carId, Double lng,
                                    Double lat, Boolean convertFlag, String carRemark);

	/**
	 * Takes lng before lat, then the car id.
	 */
	public Boolean updateLocalPositionLngLat(Double lng, Double lat,
			String carId);
}
