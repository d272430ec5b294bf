package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Map;
import java.util.Set;

/**
 * 用户数据权限
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserDataPermissionVO {

    /**
     * 用户所属组织机构ID
     */
    private String deptOrgId;

    /**
     * 用户所属行政区划ID
     */
    private String divisionId;

    /**
     * 组织机构权限范围
     */
    private String deptOrgScope;

    /**
     * 组织机构ID集合
     */
    private Set<String> deptOrgIds;

    /**
     * 行政区划权限范围
     */
    private String divisionScope;

    /**
     * 行政区划ID集合
     */
    private Set<String> divisionIds;

    /**
     * 自定义资源ID集合
     */
    private Set<String> customResourceIds;

    /**
     * 资源权限，key为资源类型
     */
    private Map<String, Set<String>> resourcePermissions;
}
