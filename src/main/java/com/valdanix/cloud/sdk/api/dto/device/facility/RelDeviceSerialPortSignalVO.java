/*
 * Holds one serial-port signal row for a device; Lombok @Data supplies getters, setters, equals
 * and hashCode over all seven fields.
 */
package com.valdanix.cloud.sdk.api.dto.device.facility;

import lombok.Data;

/**
 * 功能描述: 关联设备串口信息
 */
@Data
public class RelDeviceSerialPortSignalVO {

    private String serialPortSignalId;

    private String deviceId;

    private String signalValue;

    private String functionDesc;

    private String serialPortId;

    private String serialPortType;

    private String serialPortCode;
}
