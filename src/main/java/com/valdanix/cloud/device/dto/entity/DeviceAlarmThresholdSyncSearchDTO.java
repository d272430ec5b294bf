/*
 * Holds optional filters for searching device alarm threshold sync records by project, device
 * code, device type and an update-time range.
 */
package com.valdanix.cloud.device.dto.entity;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

import lombok.Data;

@Data
public class DeviceAlarmThresholdSyncSearchDTO {

	@Parameter(description = "项目ID")
	private String projectId;

	@Parameter(description = "设备编码")
	private String deviceCode;

	@Parameter(description = "设备类型")
	private String deviceTypeId;
	
	/**
	 * Spring binds request parameters to this only when they match yyyy-MM-dd HH:mm:ss, seconds
	 * included.
	 */
	@Parameter(description = "更新时间")
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	private Date updateTimeBegin;
	
	@Parameter(description = "更新时间")
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	private Date updateTimeEnd;
	
}
