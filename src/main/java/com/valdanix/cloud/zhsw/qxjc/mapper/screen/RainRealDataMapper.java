/*
 * Reads real-time rainfall rows for one monitoring facility, with generic CRUD on the entity
 * inherited from MyBatis-Plus BaseMapper.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.screen;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainRealData;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 模块名称: 监测设施实时降雨Mapper
 */
@Mapper
public interface  RainRealDataMapper extends BaseMapper<RainRealData> {

    /**
     * Returns a list, so one facility can have many rows.
     */
    List<RainRealData> getListByFacilityId(@Param("facilityId") String facilityId);
}
