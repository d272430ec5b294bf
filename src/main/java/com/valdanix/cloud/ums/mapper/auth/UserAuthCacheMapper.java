/*
 * Declares MyBatis query methods without a BaseMapper base, so each method needs its own mapped
 * statement. Every method returns a list of DTOs rather than entities. Three methods return
 * UserRoleDTO lists, and each of those takes a tenant id. Three separate methods return
 * RoleFunctionDTO lists: two take a set of role ids, and one takes nothing. The remaining methods
 * load menus, users, or user functions.
 */
package com.valdanix.cloud.ums.mapper.auth;

import com.valdanix.cloud.ums.dto.auth.RedisSystemMenuDTO;
import com.valdanix.cloud.ums.dto.auth.RoleFunctionDTO;
import com.valdanix.cloud.ums.dto.auth.SystemMenuDTO;
import com.valdanix.cloud.ums.dto.auth.UserFunctionDTO;
import com.valdanix.cloud.ums.dto.auth.UserRoleDTO;
import com.valdanix.cloud.ums.dto.basic.user.CloudUserDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface UserAuthCacheMapper {

    /**
     * 获取租户下所有用户id
     *
     * @param tenantId
     * @return
     */
    List<String> listUserId(@Param(value = "tenantId") String tenantId);

    /**
     * 不包含 租户管理员角色的  角色信息
     *
     * @param tenantId
     * @return
     */
    List<UserRoleDTO> listUserRole(@Param(value = "tenantId") String tenantId);

    /**
     * Because roleIds is a Set, a duplicate role id is passed to the SQL only once. The statement
     * must read the argument under the name roleIds.
     */
    List<RoleFunctionDTO> listRoleFunction(@Param(value = "roleIds") Set<String> roleIds);

    /**
     * 查询租户管理员角色对应的用户
     * @param tenantId
     * @return
     */
    List<UserRoleDTO> listUserTenantRole(@Param(value = "tenantId") String tenantId);

    /**
     * This has the same signature shape as listRoleFunction, but it is a separate mapped
     * statement, so the two can return different rows for the same role ids.
     */
    List<RoleFunctionDTO> listTenantRoleFunction(@Param(value = "roleIds") Set<String> roleIds);

    List<UserRoleDTO> listUserRoleWithTenantRootRole(@Param(value = "tenantId") String tenantId);

    /**
     * Takes no parameters, so unlike the other role-function queries it cannot be narrowed by
     * tenant or by role ids.
     */
    List<RoleFunctionDTO> listRoleFunctionWithTenantRootRole();

    List<SystemMenuDTO> listMenu(@Param(value = "tenantId") String tenantId);

    @Deprecated
    List<RedisSystemMenuDTO> listRedisMenu(@Param(value = "tenantId") String tenantId);

    List<CloudUserDTO> listUser(@Param(value = "tenantId") String tenantId);

    /**
     * Unlike the role queries, this takes a List, so duplicate user ids reach the SQL exactly as
     * the caller passes them.
     */
    List<UserFunctionDTO> listUserFunction(@Param(value = "userIds") List<String> userIds);

}
