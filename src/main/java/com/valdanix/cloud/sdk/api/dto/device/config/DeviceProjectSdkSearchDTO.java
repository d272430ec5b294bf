/*
 * Project search condition holding just the project name to match.
 */
package com.valdanix.cloud.sdk.api.dto.device.config;

import lombok.Data;

/**
 * 设备项目查询条件
 */
@Data
public class DeviceProjectSdkSearchDTO {

    private String projectName;
}
