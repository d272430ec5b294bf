/*
 * Monitor type with id, code and name.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import lombok.Data;

/**
 * 监测类型
 */
@Data
public class MonitorTypeSdkVO {

    private String id;

    private String code;

    private String name;
}
