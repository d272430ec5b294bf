package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 租户角色
 */
@Data
public class TenantRoleDTO {

    /**
     * 角色编码
     */
    private String code;

    /**
     * 角色名称
     */
    private String name;
}
