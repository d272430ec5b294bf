/*
 * Purpose query scoped to one device type id.
 */
package com.valdanix.cloud.sdk.api.dto.device.config;

import lombok.Data;

/**
 * 设备用途查询条件
 */
@Data
public class DevicePurposeSdkQueryDTO {

    private String deviceTypeId;
}
