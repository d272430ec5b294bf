/*
 * Serializable vehicle info type that declares no fields beyond its fixed serial version id.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import java.io.Serializable;

/**
 * 车辆信息.
 */
public class CarInfoDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
