package com.valdanix.cloud.ums.dto.role.tenant;

import lombok.Data;

/**
 * @Description: 机构名称和角色信息
 */
@Data
public class DeptOrgRoleNameDTO {
    /**
     * 机构名称
     */
    private String deptOrgName;
    /**
     * 角色名称
     */
    private String roleName;
}
