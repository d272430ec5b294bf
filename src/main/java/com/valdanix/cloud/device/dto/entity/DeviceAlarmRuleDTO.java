/*
 * Holds whether one alarm code is enabled for one device, with Lombok constructors for none or all
 * fields.
 */
package com.valdanix.cloud.device.dto.entity;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "设备报警规则DTO")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DeviceAlarmRuleDTO {

	@Schema(description = "设备Id")
	private String deviceId;

	@Schema(description = "报警code")
	private String alarmCode;
	
	/**
	 * Boxed, so null is possible besides true and false.
	 */
	@Schema(description = "是否启用")
	private Boolean enable;
}
