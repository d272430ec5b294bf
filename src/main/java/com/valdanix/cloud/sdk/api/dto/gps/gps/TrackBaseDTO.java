/*
 * Serializable track segment that declares no fields beyond its fixed serial version id.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import java.io.Serializable;

/**
 * 轨迹段.
 */
public class TrackBaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
