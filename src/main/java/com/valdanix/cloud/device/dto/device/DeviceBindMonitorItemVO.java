/*
 * Pairs a device ID with one bound monitor item's ID, code and name.
 */
package com.valdanix.cloud.device.dto.device;

import lombok.Data;

/**
 * @description: 设备已绑定的监测项
 */

@Data
public class DeviceBindMonitorItemVO {

    private String deviceId;

    private String monitorItemId;

    private String monitorItemCode;

    private String monitorItemName;
}
