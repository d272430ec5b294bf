/*
 * Device factory record; only the owning tenant id is declared.
 */
package com.valdanix.cloud.sdk.api.dto.device.config;

import lombok.Data;

/**
 * 设备厂家
 */
@Data
public class DeviceFactorySdkDTO {

    private String tenantId;
}
