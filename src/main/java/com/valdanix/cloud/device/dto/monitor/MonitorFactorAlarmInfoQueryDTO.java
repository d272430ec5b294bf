/*
 * Carries the filter criteria for querying monitor-factor alarm records, with single-value fields
 * such as facilityId, factorCode and opcCode alongside Set fields for matching several values.
 * Lombok @Data generates the getters, setters, equals, hashCode and toString, so all fields are
 * plain mutable properties.
 */
package com.valdanix.cloud.device.dto.monitor;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class MonitorFactorAlarmInfoQueryDTO {
	@Schema(description = "租户ID")
	private String tenantId;
	@Schema(description = "设施ID")
	private String facilityId;

	@Schema(description = "设施ID集合")
	private Set<String> facilityIds;
	
	@Schema(description = "设施名称")
	private String facilityName;
	@Schema(description = "设施SubTypes")
	private Set<String> facilitySubTypes;
	@Schema(description = "设备ID")
	private String deviceId;
	@Schema(description = "设备CODE")
	private String deviceCode;
	@Schema(description = "设备监测类型ID")
	private String monitorTypeId;
	@Schema(description = "设备监测项目ID")
	private String monitorItemId;
	@Schema(description = "因子ID")
	private String factorId;
	@Schema(description = "因子CODE")
	private String factorCode;
	@Schema(description = "因子CODEs")
	private Set<String> factorCodes;
	@Schema(description = "opc编码")
	private String opcCode;
	
	@Schema(description = "opc编码")
	private Set<String> opcCodes;
	
	@Schema(description = "报警类型")
	private String alarmType;
	@Schema(description = "报警开始时间")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	private Date alarmStartTime;
	/**
	 * Uses the same formats as alarmStartTime, so both bounds of the time range must be sent with
	 * seconds included.
	 */
	@Schema(description = "报警结束时间")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	private Date alarmEndTime;
	@Schema(description = "报警等级ID")
	private String alarmGradeId;
	@Schema(description = "报警等级级别")
	private String alarmGradeLevel;
	@Schema(description = "报警等级名称")
	private String alarmGradeName;
	@Schema(description = "报警等级类型:上限或下限")
	private String alarmGradeType;
	@Schema(description = "报警状态")
	private String alarmStatus;
}
