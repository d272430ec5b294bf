/*
 * Holds the filter for a GPS history query: tenant, user, car, a start and end time, a coordinate
 * system, and Boolean switches for extra output. Lombok @Data generates the getters, setters,
 * equals, hashCode and toString. Every switch starts as false, so a caller sets only the options
 * it wants, while the time range stays null until set.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * gps历史查询 SDK 过滤条件，Gps历史轨迹明细
 */
@Data
public class GpsHistoryPositionSdkFilterDTO implements Serializable {

	/**
	 * Kept fixed at 1 so that serialized copies of this filter stay readable.
	 */
	private static final long serialVersionUID = 1L;

	private String tenantId;

	private String userId;
	
	/**
	 * 车辆
	 */
	private String carId;

	/**
	 * 开始时间
	 */
	private Date startTime;
	
	/**
	 * 结束时间
	 */
	private Date endTime;
	
	/**
	 * 坐标系
	 */
	private String coordType;

	/**
	 * 是否为当天的轨迹
	 */
	private Boolean realtime = false;
	
	/**
	 * 是否地理转换
	 */
	private Boolean geoconvert = false;

	/**
	 * 轨迹是否校正
	 */
	private Boolean rectifyTrack = false;

	/**
	 * Boxed Boolean like the other switches, so a setter can still store null despite the false
	 * default.
	 */
	private Boolean needIcon = false;

	/**
	 * GPS轨迹校正
	 */
	private Boolean gpsRectifyTrack = false;
	/**
	 * 百度轨迹校正
	 */
	private Boolean bdRectifyTrack1 = false;
	/**
	 * 百度轨迹校正
	 */
	private Boolean bdRectifyTrack2 = false;
	
	/** 是否包含轨迹 */
	private Boolean needTracks = false;

	/** 是否来自APP  */
	private Boolean isApp = false;
	
	/**
	 * redis_id
	 */
	private String redisId;
	
	/** 带行驶里程、行驶时间等状态信息 */
	private Boolean needRunStatus = false;

	/** 带停留点 */
	private Boolean needStopPoint = false;


}
