/*
 * MyBatis-Plus mapper for MaterialType; it declares nothing, so only BaseMapper's inherited CRUD
 * is available.
 */
package com.valdanix.cloud.warehouse.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.warehouse.domain.warehouse.MaterialType;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MaterialTypeMapper extends BaseMapper<MaterialType> {

}
