/*
 * MyBatis-Plus mapper for drainage pipe repair records: BaseMapper gives single-table CRUD, and
 * one yearly statistics query is resolved by method name.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom.repair;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.repair.MaintainRepairPipe;
import com.valdanix.zhsw.xcgl.dto.request.patrol.statistic.PipeYearStatisticQueryDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.PipeYearStatisticDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 排水管道巡检事件信息
 */
@Mapper
public interface MaintainRepairPipeMapper extends BaseMapper<MaintainRepairPipe> {

    /**
     * Filters arrive under the parameter name "query" (query.field in the statement); MyBatis
     * returns an empty list when nothing matches.
     */
    List<PipeYearStatisticDTO> statisticList(@Param("query") PipeYearStatisticQueryDTO queryDTO);
}
