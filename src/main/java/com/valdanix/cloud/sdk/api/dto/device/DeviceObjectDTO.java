/*
 * Pairs an object id with a bound device's id, code and name.
 */
package com.valdanix.cloud.sdk.api.dto.device;

import lombok.Data;

/**
 * 设备与对象绑定
 */
@Data
public class DeviceObjectDTO {

    private String objectId;

    private String deviceId;

    private String deviceCode;

    private String deviceName;
}
