/*
 * Maintenance job rows get BaseMapper CRUD, a paged listing, and a count over device, type,
 * maintenance level, tenant and an id. Each is bound to a MyBatis statement by method name.
 */
package com.valdanix.cloud.zhsw.device.life.circle.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.device.life.circle.domain.DeviceMaintenance;
import com.valdanix.zhsw.device.life.circle.dto.query.DeviceMaintenanceQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 设备维护作业表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface DeviceMaintenanceMapper extends BaseMapper<DeviceMaintenance> {

    /**
     * Uses the same DeviceMaintenanceQueryDTO filter as the budget mapper's page.
     */
    IPage<DeviceMaintenance> page(@Param("page") Page<DeviceMaintenance> page, @Param("query") DeviceMaintenanceQueryDTO query);

    int getSameCount(@Param("deviceId") String deviceId,
                     @Param("type") Integer type,
                     @Param("maintenanceLevelId") String maintenanceLevelId,
                     @Param("tenantId") String tenantId,
                     @Param("id") String id);
}
