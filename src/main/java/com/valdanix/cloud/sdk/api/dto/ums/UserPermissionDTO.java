package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Set;

/**
 * 用户权限
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserPermissionDTO {

    /**
     * 权限管理范围
     */
    private String permissionScope;

    /**
     * 组织机构ID集合
     */
    private Set<String> deptOrgIds;
}
