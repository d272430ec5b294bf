/*
 * Reads monitoring facility average rainfall as response DTOs, with generic CRUD on the entity
 * inherited from MyBatis-Plus BaseMapper.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.screen;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.MonitorFacilityAverage;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.MonitorFacilityAverageQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.MonitorFacilityAverageDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 模块名称: 监测设施降雨均量表Mapper
 */
@Mapper
public interface  MonitorFacilityAverageMapper extends BaseMapper<MonitorFacilityAverage> {

    /**
     * The query object is bound as "query", so the statement reads its fields as query.field.
     */
    List<MonitorFacilityAverageDTO> getList(@Param("query") MonitorFacilityAverageQueryDTO queryDTO);

}
