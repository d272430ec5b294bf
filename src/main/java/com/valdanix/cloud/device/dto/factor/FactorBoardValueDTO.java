/*
 * One factor reading: its factor and monitoring item IDs, the collected value as a string, numeric
 * alarm limits and a list of alarm grades.
 */
package com.valdanix.cloud.device.dto.factor;

import com.valdanix.cloud.sdk.api.dto.zdjg.AlarmGradeDTO;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

/**
 * Both limits are boxed Doubles, so either stays null until set, and nothing here compares the
 * string value against them.
 */
@Data
public class FactorBoardValueDTO {

	/**
	 * 因子Id
	 **/
	@Schema(description = "因子ID")
	private String factorId;

	/**
	 * 监测项目
	 **/
	@Schema(description = "监测项目")
	private String monitorItemId;

	/**
	 * 采集值
	 **/
	@Schema(description = "采集值")
	private String value;

	/**
	 * 报警下限值
	 **/
	@Schema(description = "报警上限值")
	private Double alarmMinValue;

	/**
	 * 报警上限值
	 **/
	@Schema(description = "报警下限值")
	private Double alarmMaxValue;

	/**
	 * 报警等级集合
	 **/
	@Schema(description = "报警等级集合")
	private List<AlarmGradeDTO> alarmGrades;

}
