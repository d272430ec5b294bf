/*
 * Residual value rate rows get BaseMapper CRUD, a paged listing and an unpaged list query. Both
 * queries filter by DeviceExtraQueryDTO and are bound by method name.
 */
package com.valdanix.cloud.zhsw.device.life.circle.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.device.life.circle.domain.DeviceResidualValue;
import com.valdanix.zhsw.device.life.circle.dto.query.DeviceExtraQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 设备残值率配置表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface DeviceResidualValueMapper extends BaseMapper<DeviceResidualValue> {

    /**
     * Uses the same filter type as the expense mapper's page.
     */
    IPage<DeviceResidualValue> page(@Param("page") Page<DeviceResidualValue> page, @Param("query") DeviceExtraQueryDTO query);

    /**
     * Takes no Page, so every matching row comes back in one list. When nothing matches, MyBatis
     * returns an empty list rather than null.
     */
    List<DeviceResidualValue> getDeviceLastTime(@Param("query")DeviceExtraQueryDTO query);
}
