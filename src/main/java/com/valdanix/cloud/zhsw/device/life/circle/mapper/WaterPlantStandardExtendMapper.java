/*
 * Rows linking water plant standards to monitoring factors get BaseMapper CRUD plus one statement
 * keyed on a standard id.
 */
package com.valdanix.cloud.zhsw.device.life.circle.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.device.life.circle.domain.WaterPlantStandardExtend;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 水厂标准与监测因子关系表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface WaterPlantStandardExtendMapper extends BaseMapper<WaterPlantStandardExtend> {

    /**
     * The method name mentions a water plant, but its only argument is bound as standardId, which
     * is the name its SQL must use.
     */
    int updateByWaterPlantId(@Param("standardId") String standardId);
}
