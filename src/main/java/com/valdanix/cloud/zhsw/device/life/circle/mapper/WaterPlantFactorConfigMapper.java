/*
 * Water plant monitoring factor configuration rows get BaseMapper CRUD, a paged listing, and a
 * count over code, type, tenant and an id. Each is bound by method name.
 */
package com.valdanix.cloud.zhsw.device.life.circle.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.device.life.circle.domain.WaterPlantFactorConfig;
import com.valdanix.zhsw.device.life.circle.dto.query.WaterPlantFactorConfigQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 水厂监测因子配置表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface WaterPlantFactorConfigMapper extends BaseMapper<WaterPlantFactorConfig> {

    /**
     * Filters with WaterPlantFactorConfigQueryDTO, available to the SQL as query.
     */
    IPage<WaterPlantFactorConfig> page(@Param("page") Page<WaterPlantFactorConfig> page, @Param("query") WaterPlantFactorConfigQueryDTO query);

    /**
     * The argument order is code, type, tenantId, id. Only type is an Integer, so the three
     * Strings must be passed in exactly that order.
     */
    int getSameCount(@Param("code") String code,
                     @Param("type") Integer type,
                     @Param("tenantId") String tenantId,
                     @Param("id") String id);
}
