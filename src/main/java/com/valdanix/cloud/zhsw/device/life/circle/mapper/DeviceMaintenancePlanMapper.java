/*
 * Maintenance plan rows get BaseMapper CRUD, a paged listing and two count statements, each bound
 * to MyBatis SQL by method name. The two counts take the same maintenanceLevel, type,
 * waterPlantId, tenantId and id arguments. They differ only in their first argument, deviceId
 * versus deviceTypeId.
 */
package com.valdanix.cloud.zhsw.device.life.circle.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.device.life.circle.domain.DeviceMaintenancePlan;
import com.valdanix.zhsw.device.life.circle.dto.query.DeviceMaintenancePlanQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 设备维护计划表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface DeviceMaintenancePlanMapper extends BaseMapper<DeviceMaintenancePlan> {

    /**
     * Takes DeviceMaintenancePlanQueryDTO, the filter type also used by the expense-config and
     * maintenance-amount mappers.
     */
    IPage<DeviceMaintenancePlan> page(@Param("page") Page<DeviceMaintenancePlan> page, @Param("query") DeviceMaintenancePlanQueryDTO query);

    /**
     * The level argument is bound as maintenanceLevel, not maintenanceLevelId as in the job and
     * budget mappers, so the SQL for this statement must use that name.
     */
    int getSameCountDevice(@Param("deviceId") String deviceId,
                           @Param("maintenanceLevel") String maintenanceLevel,
                           @Param("type") Integer type,
                           @Param("waterPlantId") String waterPlantId,
                           @Param("tenantId") String tenantId,
                           @Param("id") String id);

    /**
     * Mirrors getSameCountDevice, except that the first argument is bound as deviceTypeId.
     */
    int getSameCountDeviceType(@Param("deviceTypeId") String deviceTypeId,
                               @Param("maintenanceLevel") String maintenanceLevel,
                               @Param("type") Integer type,
                               @Param("waterPlantId") String waterPlantId,
                               @Param("tenantId") String tenantId,
                               @Param("id") String id);
}
