/*
 * Handles maintenance amount rows: BaseMapper supplies generic CRUD, and page runs a MyBatis
 * statement, matched by method name, with a page and a filter object.
 */
package com.valdanix.cloud.zhsw.device.life.circle.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.device.life.circle.domain.DeviceMaintenanceAmount;
import com.valdanix.zhsw.device.life.circle.dto.query.DeviceMaintenancePlanQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 设备维护量核定表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface DeviceMaintenanceAmountMapper extends BaseMapper<DeviceMaintenanceAmount> {

    IPage<DeviceMaintenanceAmount> page(@Param("page") Page<DeviceMaintenanceAmount> page, @Param("query") DeviceMaintenancePlanQueryDTO query);
}
