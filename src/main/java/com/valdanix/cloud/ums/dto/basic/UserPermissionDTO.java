/*
 * Pairs a permission scope with the organization IDs it covers.
 */
package com.valdanix.cloud.ums.dto.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

/**
 * 用户管理权限DTO
 */
@Data
public class UserPermissionDTO {

    @Schema(description = "权限管理范围")
    private String permissionScope;

    @Schema(description = "组织机构ID集合")
    private Set<String> deptOrgIds;

    public UserPermissionDTO() {
    }

    /**
     * Keeps the given set reference itself, so the caller's later changes show here; the
     * no-argument constructor leaves both fields null.
     */
    public UserPermissionDTO(String permissionScope, Set<String> deptOrgIds) {
        this.permissionScope = permissionScope;
        this.deptOrgIds = deptOrgIds;
    }
}
