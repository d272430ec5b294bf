/*
 * Keeps maintenance handling log rows: BaseMapper covers CRUD, and page runs a MyBatis statement
 * matched by this interface and method name.
 */
package com.valdanix.cloud.zhsw.device.life.circle.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.device.life.circle.domain.DeviceMaintenanceDealLog;
import com.valdanix.zhsw.device.life.circle.dto.query.DeviceMaintenanceDealLogQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 设备维护处理日志表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface DeviceMaintenanceDealLogMapper extends BaseMapper<DeviceMaintenanceDealLog> {

    /**
     * The page argument carries the page number and size, and the SQL reads the filter fields as
     * query.field.
     */
    IPage<DeviceMaintenanceDealLog> page(@Param("page") Page<DeviceMaintenanceDealLog> page,
                                         @Param("query") DeviceMaintenanceDealLogQueryDTO query);
}
