/*
 * Serializable alarm strategy type that declares no fields beyond its fixed serial version id.
 */
package com.valdanix.cloud.sdk.api.dto.gps.reborn;

import java.io.Serializable;

/**
 * 报警策略配置.
 */
public class AlarmStrategyDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
