/*
 * Serializable shift time-slot type declaring no properties, only a fixed serialVersionUID.
 */
package com.valdanix.cloud.sdk.api.dto.pbgl;

import java.io.Serializable;

/**
 * 班次时间段.
 */
public class ShiftsTimeDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
