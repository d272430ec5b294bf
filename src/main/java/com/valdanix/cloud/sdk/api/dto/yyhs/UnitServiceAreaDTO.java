/*
 * Serializable service-area type declaring no properties, only a fixed serialVersionUID.
 */
package com.valdanix.cloud.sdk.api.dto.yyhs;

import java.io.Serializable;

/**
 * 单位服务区域.
 */
public class UnitServiceAreaDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
