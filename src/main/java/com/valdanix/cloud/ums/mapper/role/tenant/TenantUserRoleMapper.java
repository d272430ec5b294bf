/*
 * Queries and maintains which tenant users hold which tenant roles, on top of generic MyBatis-Plus
 * operations for TenantUserRole. Lookups by user ID return the bound roles in two different DTO
 * shapes. One query lists the users in a department or organization who do not yet hold a given
 * role, and a paged query lists the users who do.
 */
package com.valdanix.cloud.ums.mapper.role.tenant;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.ums.domain.role.tenant.TenantUserRole;
import com.valdanix.cloud.ums.dto.role.tenant.BindRoleForUserDTO;
import com.valdanix.cloud.ums.dto.role.tenant.BindUserRoleForUserDTO;
import com.valdanix.cloud.ums.vo.basic.RoleUserVO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * deleteByRoleIdAndDeptOrgIds removes one role's bindings for a whole set of departments in a
 * single call. findUserByRoleId takes a raw Page first, for MyBatis-Plus pagination, and returns
 * RoleUserVO rows.
 */
@Mapper
public interface TenantUserRoleMapper extends BaseMapper<TenantUserRole> {

    /**
     * 获取用户绑定的角色列表
     *
     * @param userId
     * @return
     */
    List<BindRoleForUserDTO> listRoleByUserId(
            @Param("userId") String userId);

    /**
     * 获取部门组织下指定角色下 还未绑定该角色的用户列表
     *
     * @param roleId
     * @param deptOrgId
     * @return
     */
    List<TenantUserRole> listUserIdWithoutRoleIdByDeptOrgId(
            @Param("roleId") String roleId,
            @Param("deptOrgId") String deptOrgId);

    /**
     * 通过roleId和部门列表id批量删除
     *
     * @param roleId      角色id
     * @param deptOrgIds 部门列表
     */
    void deleteByRoleIdAndDeptOrgIds(@Param("roleId") String roleId, @Param("deptOrgIds") Set<String> deptOrgIds);

    /**
     * 根据角色id查询用户绑定信息
     *
     * @param page
     * @param roleId
     * @return
     */
    Page<RoleUserVO> findUserByRoleId(Page page, @Param("roleId") String roleId);

    /**
     * 获取用户绑定的角色列表
     *
     * @param userId
     * @return
     */
    List<BindUserRoleForUserDTO> listUserRoleByUserId(
            @Param("userId") String userId);
}
