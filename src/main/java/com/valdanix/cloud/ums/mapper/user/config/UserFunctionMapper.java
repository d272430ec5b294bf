/*
 * Gives user function records the generic MyBatis-Plus BaseMapper create, read, update and delete
 * operations, with no extra queries.
 */
package com.valdanix.cloud.ums.mapper.user.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.ums.domain.user.config.UserFunction;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UserFunctionMapper extends BaseMapper<UserFunction> {
}
