/*
 * Stores maintenance budget rows through BaseMapper and adds two statements bound by method name:
 * a paged listing, and a count over device, year, maintenance type, level, tenant and an id.
 */
package com.valdanix.cloud.zhsw.device.life.circle.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.device.life.circle.domain.DeviceMaintenanceBudget;
import com.valdanix.zhsw.device.life.circle.dto.query.DeviceMaintenanceQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 设备维护经费预算表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface DeviceMaintenanceBudgetMapper extends BaseMapper<DeviceMaintenanceBudget> {

    /**
     * Shares DeviceMaintenanceQueryDTO with the maintenance job mapper's page, so a field added to
     * that type is readable as query.field by both statements.
     */
    IPage<DeviceMaintenanceBudget> page(@Param("page") Page<DeviceMaintenanceBudget> page, @Param("query") DeviceMaintenanceQueryDTO query);

    /**
     * Returns the integer the bound SQL computes. Five of the six arguments are Strings, so
     * callers must keep the declared order, because the compiler cannot catch two swapped Strings.
     */
    int getSameCount(@Param("deviceId") String deviceId,
                     @Param("year") Integer year,
                     @Param("maintenanceTypeId") String maintenanceTypeId,
                     @Param("maintenanceLevelId") String maintenanceLevelId,
                     @Param("tenantId") String tenantId,
                     @Param("id") String id);
}
