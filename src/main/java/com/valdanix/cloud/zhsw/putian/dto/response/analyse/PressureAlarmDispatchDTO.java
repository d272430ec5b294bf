/*
 * Response object pairing a pressure alarm at a pipe point with a dispatch suggestion, its score
 * and evaluation. Lombok @Data generates the accessors, equals, hashCode and toString, and the
 * Schema descriptions feed the OpenAPI docs.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 压力异常调度建议结果
 *
 */
@Data
public class PressureAlarmDispatchDTO {

	@Schema(description = "管点基础设施id")
	private String pointFacilityId;

	@Schema(description = "管点压力")
	private Double pointPressure;

	@Schema(description = "报警值")
	private Double alarmData;

	@Schema(description = "报警阈值")
	private Double alarmThreshold;

	@Schema(description = "报警级别名称")
	private String alarmLevelName;

	/**
	 * The alarm time is a plain String, so no date type or format is enforced here.
	 */
	@Schema(description = "报警时间")
	private String alarmStartTime;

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

}
