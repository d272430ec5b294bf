/*
 * Operation and maintenance standard rows get BaseMapper CRUD. The page method adds a listing
 * whose rows are mapped to a response DTO instead of the entity.
 */
package com.valdanix.cloud.zhsw.device.life.circle.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.device.life.circle.domain.DeviceOperationStandard;
import com.valdanix.zhsw.device.life.circle.dto.query.DeviceOperationStandardQueryDTO;
import com.valdanix.zhsw.device.life.circle.dto.response.basic.DeviceOperationStandardDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 设备运行维护标准配置表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface DeviceOperationStandardMapper extends BaseMapper<DeviceOperationStandard> {

    /**
     * Both the Page argument and the returned IPage are typed to DeviceOperationStandardDTO. The
     * bound SQL's result mapping must therefore fill that DTO, not DeviceOperationStandard.
     */
    IPage<DeviceOperationStandardDTO> page(@Param("page") Page<DeviceOperationStandardDTO> page, @Param("query") DeviceOperationStandardQueryDTO query);
}
