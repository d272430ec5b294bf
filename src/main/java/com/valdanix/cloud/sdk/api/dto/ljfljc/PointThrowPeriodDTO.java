/*
 * Serializable throw-period type that declares no fields beyond its fixed serial version id.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import java.io.Serializable;

/**
 * 投放点投放时段.
 */
public class PointThrowPeriodDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
