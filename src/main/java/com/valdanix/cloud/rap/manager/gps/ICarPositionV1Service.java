/*
 * Declares vehicle-position queries: latest positions returned as a map with String keys, and
 * track, stop, speed and position lists for one car over a time window. None of the list queries
 * take a tenant, and stop duration, like isGeoconvert, is passed as a string.
 */
package com.valdanix.cloud.rap.manager.gps;

import com.valdanix.cloud.rap.core.dto.gps.CarPositionDTO;
import com.valdanix.cloud.rap.core.dto.gps.SpeedDTO;
import com.valdanix.cloud.rap.core.dto.gps.StopDTO;
import com.valdanix.cloud.rap.core.dto.gps.TrackDTO;

import java.util.List;
import java.util.Map;

/**
 * 车辆位置.
 */
public interface ICarPositionV1Service {

	/**
	 * This is the only method here that takes tenantId, and it comes last rather than first.
	 */
	public Map<String, CarPositionDTO> gpsLastPositions(String carIds, String mapType,
														String tenantId);

	/**
	 * Takes endTime before startTime.
	 */
	public List<TrackDTO> queryTrackList(String carId, String endTime,
										 String startTime);

	public List<StopDTO> queryStopList(String carId, String endTime,
									   String startTime, String time);

	public List<SpeedDTO> querySpeedList(String carId, String endTime,
										 String startTime);

	/**
	 * isGeoconvert is passed as a string.
	 */
	public List<CarPositionDTO> queryPositionList(String carId, String endTime,
												  String isGeoconvert, String mapType, String startTime);



}
