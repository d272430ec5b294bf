package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 租户详情
 */
@Data
public class TenantDetailDTO {
}
