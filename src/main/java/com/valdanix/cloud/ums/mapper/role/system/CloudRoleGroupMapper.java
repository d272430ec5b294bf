/*
 * Gives system role group records the generic MyBatis-Plus BaseMapper create, read, update and
 * delete operations, with no extra queries.
 */
package com.valdanix.cloud.ums.mapper.role.system;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.ums.domain.role.system.CloudRoleGroup;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface CloudRoleGroupMapper extends BaseMapper<CloudRoleGroup> {
}
