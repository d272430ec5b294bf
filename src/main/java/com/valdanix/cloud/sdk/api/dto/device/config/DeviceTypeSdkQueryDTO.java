/*
 * Device type query with one Boolean enable flag.
 */
package com.valdanix.cloud.sdk.api.dto.device.config;

import lombok.Data;

/**
 * 设备类型查询条件
 */
@Data
public class DeviceTypeSdkQueryDTO {

    /**
     * A Boolean wrapper, so it can be true, false or null.
     */
    private Boolean enable;
}
