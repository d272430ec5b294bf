/*
 * Device type with id, code and name; the factor package subclasses it unchanged.
 */
package com.valdanix.cloud.sdk.api.dto.device.config;

import lombok.Data;

/**
 * 设备类型
 */
@Data
public class DeviceTypeSdkVO {

    private String id;

    private String code;

    private String name;
}
