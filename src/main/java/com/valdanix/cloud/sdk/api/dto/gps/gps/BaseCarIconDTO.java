/*
 * Serializable vehicle icon type that declares no fields beyond its fixed serial version id.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import java.io.Serializable;

/**
 * 车辆图标.
 */
public class BaseCarIconDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
