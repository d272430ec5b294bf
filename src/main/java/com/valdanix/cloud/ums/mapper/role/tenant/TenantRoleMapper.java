/*
 * Reads and edits the bindings between tenant roles and functions, on top of generic MyBatis-Plus
 * operations for TenantRole. Web functions are scoped by a system ID and app functions by a
 * function group ID. Each pair of list-bound and unbind-all calls therefore takes the role ID
 * together with its matching scope. Other queries list a system's menus with main functions, its
 * minor functions, a tenant's app function groups, and a tenant's role groups with their roles.
 * One more returns a page of roles bound to a department or organization, filtered by role name.
 */
package com.valdanix.cloud.ums.mapper.role.tenant;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.ums.domain.role.tenant.TenantRole;
import com.valdanix.cloud.ums.domain.system.CloudFunctionGroup;
import com.valdanix.cloud.ums.dto.role.tenant.BindRoleForDeptOrgDTO;
import com.valdanix.cloud.ums.dto.role.tenant.MenuFunctionDTO;
import com.valdanix.cloud.ums.dto.role.tenant.MinorFunctionDTO;
import com.valdanix.cloud.ums.dto.role.tenant.TenantRoleGroupAndRoleDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface TenantRoleMapper extends BaseMapper<TenantRole> {

    /**
     * 获取主功能和菜单列表
     *
     * @param systemId
     * @return
     */
    List<MenuFunctionDTO> listMenuAndMainFunction(@Param("systemId") String systemId);

    /**
     * 获取小功能列表
     *
     * @param systemId
     * @return
     */
    List<MinorFunctionDTO> listMinorFunction(@Param("systemId") String systemId);

    /**
     * 获取绑定的web功能列表
     *
     * @param roleId   角色ID
     * @param systemId 系统ID
     */
    Set<String> listBindWebFunctionId(
            @Param("roleId") String roleId,
            @Param("systemId") String systemId);

    /**
     * 获取APP功能组列表
     *
     * @param tenantId
     * @return
     */
    List<CloudFunctionGroup> listAppFunctionGroup(@Param("tenantId") String tenantId);

    /**
     * 获取绑定的APP功能列表
     *
     * @param roleId          角色ID
     * @param functionGroupId 功能组ID
     */
    Set<String> listBindAppFunctionId(
            @Param("roleId") String roleId,
            @Param("functionGroupId") String functionGroupId);

    /**
     * 取消绑定web的全部功能
     *
     * @param roleId
     * @param systemId
     */
    void unbindAllWebFunction(
            @Param("roleId") String roleId,
            @Param("systemId") String systemId);

    /**
     * 取消绑定APP的全部功能
     *
     * @param roleId
     * @param functionGroupId
     */
    void unbindAllAppFunction(
            @Param("roleId") String roleId,
            @Param("functionGroupId") String functionGroupId);

    /**
     * 通过组织或部门id分页查询
     *
     * @param page
     * @param deptOrgId
     * @param roleName
     * @return
     */
    Page<BindRoleForDeptOrgDTO> pageRoleByDeptOrgId(Page<TenantRole> page,
                                                    @Param("deptOrgId") String deptOrgId,
                                                    @Param("roleName") String roleName);

    /**
     * 查询租户的角色分组和角色列表
     *
     * @param tenantId
     */
    List<TenantRoleGroupAndRoleDTO> listRoleGroupAndRole(@Param("tenantId") String tenantId);
}
