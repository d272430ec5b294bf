/*
 * Flat view of one serial-port signal on a device, paired with the ID, type and code of its port.
 */
package com.valdanix.cloud.device.vo.entity;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all seven fields.
 */
@Data
public class RelDeviceSerialPortSignalVO {
	@Schema(description = "串口信号ID")
	private String serialPortSignalId;
	@Schema(description = "设备ID")
	private String deviceId;
	@Schema(description = "串口信号ID")
	private String signalValue;
	@Schema(description = "功能描述")
	private String functionDesc;
	@Schema(description = "串口ID")
	private String serialPortId;
	@Schema(description = "串口类型")
	private String serialPortType;
	@Schema(description = "串口编号")
	private String serialPortCode;
}
