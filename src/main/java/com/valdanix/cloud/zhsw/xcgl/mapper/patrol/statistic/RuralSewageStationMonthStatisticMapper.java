package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.statistic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.statistic.RuralSewageStationMonthStatistic;

import org.apache.ibatis.annotations.Mapper;

/**
 * 排水 - 农村污水站月度统计
 */
@Mapper
public interface RuralSewageStationMonthStatisticMapper extends BaseMapper<RuralSewageStationMonthStatistic> {
}
