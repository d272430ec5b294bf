/*
 * Groups a vehicle's id and code with a list of its track positions, as a serializable Lombok
 * @Data bean.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class DrivingTrackingDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	private String carId;
	private String carCode;
	private List<DrivingTrackingPositionDTO> positions;
}
