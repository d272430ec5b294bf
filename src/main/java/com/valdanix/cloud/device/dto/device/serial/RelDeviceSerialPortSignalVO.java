/*
 * Flat view row that pairs a device with a serial port signal, carrying the signal's value and
 * function description plus the serial port's ID, type and code. Lombok's @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.device.dto.device.serial;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class RelDeviceSerialPortSignalVO {

    /**
     * 串口信号ID
     */
    @Schema(description = "串口信号ID")
    private String serialPortSignalId;

    /**
     * 设备ID
     */
    @Schema(description = "设备ID")
    private String deviceId;

    /**
     * 串口信号ID
     */
    @Schema(description = "串口信号ID")
    private String signalValue;

    /**
     * 功能描述
     */
    @Schema(description = "功能描述")
    private String functionDesc;

    /**
     * 串口ID
     */
    @Schema(description = "串口ID")
    private String serialPortId;

    /**
     * 串口类型
     */
    @Schema(description = "串口类型")
    private String serialPortType;

    /**
     * 串口编号
     */
    @Schema(description = "串口编号")
    private String serialPortCode;

}
