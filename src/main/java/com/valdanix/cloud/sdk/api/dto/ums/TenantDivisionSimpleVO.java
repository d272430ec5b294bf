package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 租户行政区划
 */
@Data
public class TenantDivisionSimpleVO {
}
