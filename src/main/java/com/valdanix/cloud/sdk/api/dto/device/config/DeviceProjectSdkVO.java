/*
 * Project result that declares only its id.
 */
package com.valdanix.cloud.sdk.api.dto.device.config;

import lombok.Data;

/**
 * 设备项目
 */
@Data
public class DeviceProjectSdkVO {

    private String id;
}
