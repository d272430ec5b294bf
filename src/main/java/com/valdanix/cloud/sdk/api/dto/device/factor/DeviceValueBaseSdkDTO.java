/*
 * Base record keying device data by device id and facility id.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import lombok.Data;

/**
 * 设备数据基础信息
 */
@Data
public class DeviceValueBaseSdkDTO {

    private String deviceId;

    private String facilityId;
}
