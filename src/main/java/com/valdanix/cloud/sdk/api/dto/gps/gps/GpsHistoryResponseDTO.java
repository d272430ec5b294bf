/*
 * Returns one car's GPS history: its id and code, its car details, its position points and its
 * tracks. Lombok @Data generates the accessors.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * gps历史查询
 *
 */
@Data
public class GpsHistoryResponseDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String carId;
	private String carCode;
	private CarInfoDTO carInfo;
	private List<GpsPositionDataDTO> positionInfo;
	private List<TrackBaseDTO> tracks;
}
