/*
 * Extends the object binding DTO with the ID, code and name of a monitor device type and of a
 * monitor item; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.device.dto.device.monitor;

import com.valdanix.cloud.device.dto.device.binding.DeviceObjectBindDTO;

import lombok.Data;

@Data
public class DeviceMonitorBindDTO extends DeviceObjectBindDTO {

    /**
     * 监测设备类型ID
     */
    private String monitorTypeId;

    /**
     * 监测设备类型编码
     */
    private String monitorTypeCode;

    /**
     * 监测设备类型名称
     */
    private String monitorTypeName;

    /**
     * 监测项ID
     */
    private String monitorItemId;

    /**
     * 监测项编码
     */
    private String monitorItemCode;

    /**
     * 监测项名称
     */
    private String monitorItemName;
}
