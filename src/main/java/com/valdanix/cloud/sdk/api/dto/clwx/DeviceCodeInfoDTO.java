/*
 * Serializable holder for the device info bound to a vehicle; it declares no fields.
 */
package com.valdanix.cloud.sdk.api.dto.clwx;

import java.io.Serializable;

/**
 * 车辆绑定的设备信息.
 */
public class DeviceCodeInfoDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
