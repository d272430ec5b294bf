/*
 * Carries one device alarm record with its type, message, status and start and end times,
 * extending the tenant base DTO. Because equals and hashCode call the superclass, two alarms with
 * the same fields but different inherited values are unequal.
 */
package com.valdanix.cloud.device.dto.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DeviceEntityAlarmInfoDTO extends AbstractBaseTenantDTO<DeviceEntityAlarmInfoDTO> {

	@Schema(description = "设备ID")
	private String deviceId;

	@Schema(description = "报警类型")
	private String alarmType;

	@Schema(description = "报警信息")
	private String alarmInfo;
	
	@Schema(description = "报警状态")
	private String alarmStatus;

	/**
	 * Fastjson and Jackson both write this as yyyy-MM-dd HH:mm:ss; only the Jackson annotation
	 * fixes the zone, to GMT+8.
	 */
	@Schema(description = "报警开始时间")
	@JSONField(format="yyyy-MM-dd HH:mm:ss")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	private Date alarmStartTime;

	/**
	 * Formatted in the same way as alarmStartTime.
	 */
	@Schema(description = "报警结束时间")
	@JSONField(format="yyyy-MM-dd HH:mm:ss")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	private Date alarmEndTime;
}
