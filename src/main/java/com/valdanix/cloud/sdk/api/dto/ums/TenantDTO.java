package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 租户
 */
@Data
public class TenantDTO {

    /**
     * 租户ID
     */
    private String tenantId;
}
