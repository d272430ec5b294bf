/*
 * MyBatis-Plus mapper for rows linking water users to districts; BaseMapper supplies generic CRUD,
 * and the two declared methods bind their arguments by name.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.water;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.water.WaterUserDistrictRelation;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 功能描述 用水户接水小区关系表 Mapper接口
 */
@Mapper
public interface WaterUserDistrictRelationMapper extends BaseMapper<WaterUserDistrictRelation> {

    /**
     * Returns the affected-row count as an int.
     */
    int updateByWaterUserId(@Param("waterUserId") String waterUserId);

    List<WaterUserDistrictRelation> list(@Param("tenantId") String tenantId);
}
