/*
 * Stores tenant department or organization role bindings with generic BaseMapper operations, and
 * adds one batch query. That query takes a whole set of department names in a single call and
 * returns role-name DTO rows rather than entities.
 */
package com.valdanix.cloud.ums.mapper.role.tenant;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.ums.domain.role.tenant.TenantDeptOrgRole;
import com.valdanix.cloud.ums.dto.role.tenant.DeptOrgRoleNameDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface TenantDeptOrgRoleMapper extends BaseMapper<TenantDeptOrgRole> {

    /**
     * 通过部门列表批量查询绑定角色名字，角色名字前缀类型
     *
     * @param deptOrgNameSet 部门名字集合
     * @return
     */
    List<DeptOrgRoleNameDTO> selectDeptOrgRoleNameMap(@Param("deptOrgNameSet") Set<String> deptOrgNameSet);
}
