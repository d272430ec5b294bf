/*
 * MyBatis-Plus mapper for WarehouseType; it declares no methods, so callers use BaseMapper's
 * inherited CRUD.
 */
package com.valdanix.cloud.warehouse.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.warehouse.domain.warehouse.WarehouseType;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface WarehouseTypeMapper extends BaseMapper<WarehouseType> {
}
