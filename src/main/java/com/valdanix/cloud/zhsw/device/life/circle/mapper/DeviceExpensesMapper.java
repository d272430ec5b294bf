/*
 * Gives CRUD on device operation expense rows through BaseMapper and adds one paged query whose
 * SQL is bound by this method's name.
 */
package com.valdanix.cloud.zhsw.device.life.circle.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.device.life.circle.domain.DeviceExpenses;
import com.valdanix.zhsw.device.life.circle.dto.query.DeviceExtraQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 设备运维费用表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface DeviceExpensesMapper extends BaseMapper<DeviceExpenses> {

    /**
     * Filters with DeviceExtraQueryDTO, the same query type the residual-value mapper uses; the
     * returned IPage holds the rows of the requested page.
     */
    IPage<DeviceExpenses> page(@Param("page") Page<DeviceExpenses> page, @Param("query") DeviceExtraQueryDTO query);
}
