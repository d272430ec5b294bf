/*
 * Declares tenant-scoped vehicle-position queries: latest positions for several cars or one car,
 * and sub-tracks, stops, speeds and historical positions for one car over a time window, plus an
 * oil-line time range. Each method takes tenantId first. mapType and isGeoconvert appear only on
 * the position and stop queries.
 */
package com.valdanix.cloud.rap.manager.gps;

import com.valdanix.cloud.rap.core.dto.gps.OilLineTimeRangeDTO;
import com.valdanix.cloud.rap.core.dto.gps.PositionDTO;
import com.valdanix.cloud.rap.core.dto.gps.SpeedDTOV101;
import com.valdanix.cloud.rap.core.dto.gps.StopDTOV101;
import com.valdanix.cloud.rap.core.dto.gps.SubTrackDTO;

import java.util.List;

/**
 * 车辆位置.
 */
public interface ICarPositionV101Service {

	/**
	 * Accepts both carCodes and carIds. The single-car variant below takes a startTime instead of
	 * codes.
	 */
	public List<PositionDTO> gpsLastPositions(String tenantId, String carCodes,
											  String carIds, String mapType);

	public List<PositionDTO> gpsLastPosition(String tenantId, String carId,
											 String startTime, String mapType);

	/**
	 * Sub-tracks, historical positions and the oil-line range take startTime before endTime.
	 */
	public List<SubTrackDTO> querySubTracks(String tenantId, String carId,
											String startTime, String endTime);

	/**
	 * time is an Integer and may be null.
	 */
	public List<StopDTOV101> queryStopList(String tenantId, String carId,
										   Boolean isGeoconvert, String endTime, String mapType,
										   String startTime, Integer time);

	/**
	 * Stop and speed queries take endTime before startTime, the reverse of querySubTracks.
	 */
	public List<SpeedDTOV101> querySpeedList(String tenantId, String carId,
											 String endTime, String startTime);

	/**
	 * isGeoconvert is a Boolean and may be null.
	 */
	public List<PositionDTO> queryHisPositionList(String tenantId,
												  String carId, Boolean isGeoconvert, String startTime, String endTime,
												  String mapType);

	/**
	 * Returns a single range object rather than a list.
	 */
	public OilLineTimeRangeDTO getOilLineTimeRange(String tenantId,
												   String carId, String startTime, String endTime);
}
