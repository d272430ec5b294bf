package com.valdanix.cloud.device.dto.device.binding;

import lombok.Data;

/**
 * 对象绑定查询结果
 *
 */
@Data
public class DeviceObjectBindDTO {

    /**
     * 对象id
     */
    private String objectId;

    /**
     * 对象名称
     */
    private String objectName;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 设备iotId
     */
    private String iotId;

    /**
     * 设备名称
     */
    private String deviceName;
}
