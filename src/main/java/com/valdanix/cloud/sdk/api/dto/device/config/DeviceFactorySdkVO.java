package com.valdanix.cloud.sdk.api.dto.device.config;

import lombok.Data;

/**
 * 设备厂家
 */
@Data
public class DeviceFactorySdkVO {
}
