/*
 * Pages ShowSystemFloodPeakPrediction records by a ShowSystemMonitorValueHistoryQueryDTO filter,
 * beside BaseMapper's CRUD.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemFloodPeakPrediction;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ShowSystemFloodPeakPredictionMapper extends BaseMapper<ShowSystemFloodPeakPrediction> {
    /**
     * Under the pagination interceptor the passed Page is filled with that page's records and the
     * total; current 1 with size 20 returns at most the first 20 rows.
     */
    IPage<ShowSystemFloodPeakPrediction> page(@Param("page") Page<ShowSystemFloodPeakPrediction> page, @Param("query") ShowSystemMonitorValueHistoryQueryDTO queryDTO);
}
