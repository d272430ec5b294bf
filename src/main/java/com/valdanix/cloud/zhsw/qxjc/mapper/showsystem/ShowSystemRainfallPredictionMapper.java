/*
 * Lists ShowSystemRainfallPrediction rows filtered by a query DTO, besides the CRUD inherited from
 * BaseMapper.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemRainfallPrediction;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ShowSystemRainfallPredictionMapper extends BaseMapper<ShowSystemRainfallPrediction> {

    /**
     * The DTO is bound as query, so the statement reads its fields with that prefix; no paging
     * applies.
     */
    List<ShowSystemRainfallPrediction> getList(@Param("query") ShowSystemMonitorValueHistoryQueryDTO queryDTO);

}
