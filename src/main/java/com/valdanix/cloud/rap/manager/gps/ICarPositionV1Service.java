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
	 * Returns a map keyed by String, unlike the list from the v101 variant.
	 */
	public Map<String, CarPositionDTO> gpsLastPositions(String tenantId, String userId,
														String carIds);

	/**
	 * Takes a single date rather than a time range.
	 */
	public List<TrackDTO> queryTrackList(String tenantId, String carId,
										 String date);

	public List<StopDTO> queryStopList(String tenantId, String carId,
									   String startTime, String endTime);

	public List<SpeedDTO> querySpeedList(String tenantId, String carId,
										 String date);

	/**
	 * order is passed as a string.
	 */
	public List<CarPositionDTO> queryPositionList(String tenantId, String carId,
												  String startTime, String endTime, String order);



}
