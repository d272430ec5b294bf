/*
 * Serializable holder for one shift time slot; it declares no fields.
 */
package com.valdanix.cloud.sdk.api.dto.demo;

import java.io.Serializable;

/**
 * 班次时间段.
 */
public class DemoShiftsTimeDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
