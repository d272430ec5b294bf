/*
 * Reads and writes device expense configuration rows through the inherited BaseMapper CRUD. It
 * also adds one paged query, which MyBatis binds to a statement by this interface's name and the
 * method name.
 */
package com.valdanix.cloud.zhsw.device.life.circle.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.device.life.circle.domain.DeviceExpensesConfig;
import com.valdanix.zhsw.device.life.circle.dto.query.DeviceMaintenancePlanQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 设备费用配置表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface DeviceExpensesConfigMapper extends BaseMapper<DeviceExpensesConfig> {

    /**
     * Takes the same DeviceMaintenancePlanQueryDTO filter type as the plan and maintenance-amount
     * mappers. The SQL reads the filter as query and the paging as page.
     */
    IPage<DeviceExpensesConfig> page(@Param("page") Page<DeviceExpensesConfig> page, @Param("query") DeviceMaintenancePlanQueryDTO query);
}
