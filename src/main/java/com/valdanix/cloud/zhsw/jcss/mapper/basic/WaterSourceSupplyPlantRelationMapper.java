/*
 * Maps water source to supply plant links, removing them by water source and listing them by
 * tenant, source ids and plant ids.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSourceSupplyPlantRelation;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * MyBatis builds the implementation from these signatures.
 */
@Mapper
public interface WaterSourceSupplyPlantRelationMapper extends BaseMapper<WaterSourceSupplyPlantRelation> {

    /**
     * The parameter id is bound as waterSourceId; void drops the removed row count.
     */
    void removeByWaterSourceId(@Param("waterSourceId") String id);

    /**
     * Both id lists are bound by name alongside the tenant.
     */
    List<WaterSourceSupplyPlantRelation> list(@Param("tenantId") String tenantId, @Param("waterSourceIds") List<String> waterSourceIds,
                                              @Param("plantIds") List<String> plantIds);
}
