/*
 * Report row pairing a sewage plant and device with its running durations and status, all held as
 * text; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 设备运行时长dto
 */
@Data
public class DeviceOperationTimeDTO {

	@Schema(description = "污水厂名称")
	private String sewagePlantName;

	@Schema(description = "设备名称")
	private String deviceName;

	@Schema(description = "累计运行时长")
	private String runningTimeTotal;

	@Schema(description = "确认保养后运行时长")
	private String afterMaintenanceTime;

	@Schema(description = "最近维修后运行时长")
	private String afterRepairTime;

	/**
	 * Status arrives as ready-to-display text rather than a code.
	 */
	@Schema(description = "设备运行状态")
	private String runningStatusStr;
}
