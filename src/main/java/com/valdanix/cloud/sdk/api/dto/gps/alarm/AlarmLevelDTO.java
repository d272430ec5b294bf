/*
 * Serializable alarm level holding a tenant id and a Double threshold; Lombok @Data supplies
 * accessors, equals and hashCode.
 */
package com.valdanix.cloud.sdk.api.dto.gps.alarm;

import java.io.Serializable;

import lombok.Data;

/**
 * 报警等级.
 */
@Data
public class AlarmLevelDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 租户id
     */
    private String tenantId;

    /**
     * 阈值
     */
    private Double overValue;
}
