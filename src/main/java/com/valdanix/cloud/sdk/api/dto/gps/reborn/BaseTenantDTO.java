/*
 * Serializable base class holding only a tenant id; Lombok @Data generates its accessors, equals
 * and hashCode.
 */
package com.valdanix.cloud.sdk.api.dto.gps.reborn;

import java.io.Serializable;

import lombok.Data;

/**
 * 租户数据基类.
 */
@Data
public class BaseTenantDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 租户id
     */
    private String tenantId;
}
