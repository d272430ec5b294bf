/*
 * Gathers maintenance figures in a plain @Data bean: total registered devices, devices under
 * repair, devices under real-time monitoring, and the device intact rate.
 */
package com.valdanix.cloud.zhsw.putian.vo.analyse;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 运营维护统计统计信息
 * 
 */
@Data
public class OperationsStatisticsVO {

	@Schema(description = "设备总台账数量")
	private Integer deviceCount;

	@Schema(description = "维修中的设备数量")
	private Integer wxIngDeviceCount;

	@Schema(description = "实时监测的数量")
	private Integer readMonitorCount;

	@Schema(description = "设备完好率")
	private BigDecimal deviceIntactRate;

	public OperationsStatisticsVO() {

	}
}
