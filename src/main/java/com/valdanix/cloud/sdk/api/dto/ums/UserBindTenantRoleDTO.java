package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 用户绑定租户角色
 */
@Data
public class UserBindTenantRoleDTO {
}
