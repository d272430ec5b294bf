/*
 * Exposes only BaseMapper's generic insert, select, update and delete calls for UserFunction rows.
 */
package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.chengfa.domain.UserFunction;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UserFunctionMapper extends BaseMapper<UserFunction> {

}
