/*
 * Suggested pressure scheduling tied to an alarm record and a work order, carrying the full alarm
 * details and geometry alongside the ids. It extends BaseDTO, but with callSuper = false the
 * generated equals and hashCode compare only the fields declared here.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 压力调度建议
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PressureSchedulingRecordDTO extends BaseDTO {

	@Schema(description = "管点基础设施id")
	private String pointFacilityId;

	/**
	 * alarmId identifies the alarm record while alarmInfo holds its details; nothing in this class
	 * keeps the two consistent.
	 */
	@Schema(description = "报警记录id")
	private String alarmId;

	@Schema(description = "关联加压泵站id")
	private String gsPumpStationFacilityId;

	@Schema(description = "关联供水厂id")
	private String supplyPlantFacilityId;

	@Schema(description = "调度建议")
	private String scheduleSuggest;

	@Schema(description = "方案打分")
	private Double score;

	@Schema(description = "方案评价")
	private String evaluation;

	@Schema(description = "工单id")
	private String workOrderId;

	@Schema(description = "报警记录")
	private DeviceAlarmInfoSdkVO alarmInfo;

	@Schema(description = "地理位置")
	private GeometryInfoDTO geometryInfo;

}
