/*
 * Water plant standard rows get BaseMapper CRUD, a paged listing, and a count over water plant,
 * tenant and an id. Each is resolved to a MyBatis statement by method name.
 */
package com.valdanix.cloud.zhsw.device.life.circle.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.device.life.circle.domain.WaterPlantStandard;
import com.valdanix.zhsw.device.life.circle.dto.query.WaterPlantStandardQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 水厂标准配置表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface WaterPlantStandardMapper extends BaseMapper<WaterPlantStandard> {

    /**
     * Filters with WaterPlantStandardQueryDTO, which the SQL reads as query.
     */
    IPage<WaterPlantStandard> page(@Param("page") Page<WaterPlantStandard> page, @Param("query") WaterPlantStandardQueryDTO query);

    int getSameCount(@Param("waterPlantId") String waterPlantId,
                     @Param("tenantId") String tenantId,
                     @Param("id") String id);
}
