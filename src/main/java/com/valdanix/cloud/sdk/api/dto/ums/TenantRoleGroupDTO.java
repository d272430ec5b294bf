package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 租户角色分组
 */
@Data
public class TenantRoleGroupDTO {
}
