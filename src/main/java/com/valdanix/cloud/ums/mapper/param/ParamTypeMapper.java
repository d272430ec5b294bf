/*
 * MyBatis-Plus mapper for ParamType that adds no methods and relies only on inherited BaseMapper
 * CRUD.
 */
package com.valdanix.cloud.ums.mapper.param;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.ums.domain.param.ParamType;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ParamTypeMapper extends BaseMapper<ParamType> {

}
