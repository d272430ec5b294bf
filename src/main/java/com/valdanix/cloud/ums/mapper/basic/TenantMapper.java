/*
 * MyBatis-Plus mapper for Tenant that adds no methods and relies only on inherited BaseMapper
 * CRUD.
 */
package com.valdanix.cloud.ums.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.ums.domain.basic.Tenant;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TenantMapper extends BaseMapper<Tenant> {

}
