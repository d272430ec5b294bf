package com.valdanix.cloud.sdk.api.dto.device.config;

import lombok.Data;

/**
 * 设备厂家查询条件
 */
@Data
public class DeviceFactorySdkQueryDTO {
}
