package com.valdanix.cloud.sdk.api.dto.device.factor;

/**
 * 设备类型
 */
public class DeviceTypeSdkVO extends com.valdanix.cloud.sdk.api.dto.device.config.DeviceTypeSdkVO {
}
