package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.statistic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.statistic.PumpStationMonthStatistic;

import org.apache.ibatis.annotations.Mapper;

/**
 * 排水 - 泵站月度统计
 */
@Mapper
public interface PumpStationMonthStatisticMapper extends BaseMapper<PumpStationMonthStatistic> {
}
