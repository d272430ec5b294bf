/*
 * Serializable device factor type that declares no fields beyond its fixed serial version id.
 */
package com.valdanix.cloud.sdk.api.dto.gps.reborn;

import java.io.Serializable;

/**
 * 设备实时因子值.
 */
public class CurrentDeviceDetailDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
