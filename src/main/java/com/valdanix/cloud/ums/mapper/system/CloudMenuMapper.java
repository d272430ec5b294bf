/*
 * Gives cloud menu records the generic MyBatis-Plus BaseMapper create, read, update and delete
 * operations, with no extra queries.
 */
package com.valdanix.cloud.ums.mapper.system;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.ums.domain.system.CloudMenu;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface CloudMenuMapper extends BaseMapper<CloudMenu> {
}
