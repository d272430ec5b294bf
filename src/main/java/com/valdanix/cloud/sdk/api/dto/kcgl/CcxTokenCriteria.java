/*
 * Serializable base for query criteria holding only a tenant id; Lombok @Data supplies accessors,
 * equals and hashCode.
 */
package com.valdanix.cloud.sdk.api.dto.kcgl;

import java.io.Serializable;

import lombok.Data;

/**
 * 查询条件基类: 租户.
 */
@Data
public class CcxTokenCriteria implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * tenantId
     */
    private String tenantId;
}
