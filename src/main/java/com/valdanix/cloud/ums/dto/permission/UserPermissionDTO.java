package com.valdanix.cloud.ums.dto.permission;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 用户权限dto
 **/
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class UserPermissionDTO {
    /**
     * 权限管理范围
     */
    @Schema(description = "权限管理范围")
    private String permissionScope;

    /**
     * 组织机构ID集合
     */
    @Schema(description = "组织机构ID集合")
    private Set<String> deptOrgIds;
}
