/*
 * Serializable statistics item that declares no fields beyond its fixed serial version id.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import java.io.Serializable;

/**
 * 统计项.
 */
public class StatisticsDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
