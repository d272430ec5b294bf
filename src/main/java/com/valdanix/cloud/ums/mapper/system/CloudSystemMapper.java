/*
 * Gives cloud systems generic MyBatis-Plus operations, plus one query that lists the systems
 * reachable through a user's roles within a tenant. That query takes a single role ID and a set of
 * role IDs as separate named parameters.
 */
package com.valdanix.cloud.ums.mapper.system;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.ums.domain.system.CloudSystem;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CloudSystemMapper extends BaseMapper<CloudSystem> {

    /**
     * 根据用户角色获取系统列表
     *
     * @param tenantId    租户ID
     * @param userId      用户ID
     * @param roleId      角色ID
     * @param roleIds     角色ID集合
     * @return
     */
    List<CloudSystem> listByUserRole(
            @Param("tenantId") String tenantId,
            @Param("userId") String userId,
            @Param("roleId") String roleId,
            @Param("roleIds") Set<String> roleIds);
}
