/*
 * Holds one track point: its status code and text, device time, coordinates and speed.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 驾驶舱, 车辆轨迹位置信息
 *
 */
@Data
public class DrivingTrackingPositionDTO implements Serializable {
	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1L;

	private String carStatus;
	private String carStatusStr;
	
	/**
	 * Jackson writes this Date as yyyy-MM-dd HH:mm:ss text rendered in GMT+8, because a Date
	 * carries no zone of its own.
	 */
	@JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	private Date equipmentTime;
	private Double gpsLatitude;
	private Double gpsLongitude;
	private Float gpsSpeed;
	
}
