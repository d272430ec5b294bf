/*
 * Adds the reporting device and its alarm switch and thresholds to the common time-value reading.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class TimeValueWarnDTO extends CommonTimeValueDTO {
	@Schema(description = "设备id")
	private String deviceId;

	@Schema(description = "设备名称")
	private String deviceName;

	@Schema(description = "报警开关")
	private Boolean alarmOnOff;

	@Schema(description = "报警上限值")
	private Double alarmMinValue;

	@Schema(description = "报警下限值")
	private Double alarmMaxValue;

	/**
	 * Redeclares onAlarm, so the accessors Lombok generates here use this field, not the inherited
	 * one.
	 */
	@Schema(description = "是否报警")
	private Boolean onAlarm;
}
