/*
 * Handles maintenance configuration rows with BaseMapper CRUD plus a paged listing and two count
 * statements. One count is keyed on code and one on name, and each also takes type, configType, id
 * and tenantId.
 */
package com.valdanix.cloud.zhsw.device.life.circle.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.device.life.circle.domain.DeviceMaintenanceConfig;
import com.valdanix.zhsw.device.life.circle.dto.query.DeviceMaintenanceConfigQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 设备维护配置表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface DeviceMaintenanceConfigMapper extends BaseMapper<DeviceMaintenanceConfig> {

    /**
     * Filters with DeviceMaintenanceConfigQueryDTO, whose fields the SQL reads under the name
     * query.
     */
    IPage<DeviceMaintenanceConfig> page(@Param("page") Page<DeviceMaintenanceConfig> page, @Param("query") DeviceMaintenanceConfigQueryDTO query);

    /**
     * Unlike the other count methods in this package, id comes before tenantId here. A call copied
     * from another getSameCount would therefore swap the two Strings silently.
     */
    int getSameCount(@Param("code") String code,
                     @Param("type") Integer type,
                     @Param("configType") Integer configType,
                     @Param("id") String id,
                     @Param("tenantId") String tenantId);

    /**
     * Same argument layout as getSameCount, with name in place of code.
     */
    int getSameCountName(@Param("name") String name,
                         @Param("type") Integer type,
                         @Param("configType") Integer configType,
                         @Param("id") String id,
                         @Param("tenantId") String tenantId);
}
