/*
 * Plain MyBatis mapper that does not extend BaseMapper. It offers only the road statistic query
 * below and no generic CRUD methods.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom;

import com.valdanix.zhsw.xcgl.dto.request.patrol.statistic.RoadMonthStatisticQueryDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.RoadMonthStatisticDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MaintainStatisticMapper {
    List<RoadMonthStatisticDTO> roadMonthList(@Param("query") RoadMonthStatisticQueryDTO dto);
}
