/*
 * Gives tenant role group records the generic MyBatis-Plus BaseMapper create, read, update and
 * delete operations, with no extra queries.
 */
package com.valdanix.cloud.ums.mapper.role.tenant;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.ums.domain.role.tenant.TenantRoleGroup;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TenantRoleGroupMapper extends BaseMapper<TenantRoleGroup> {
}
