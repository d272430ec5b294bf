package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.statistic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.statistic.DrainageFacilityMonthStatistic;

import org.apache.ibatis.annotations.Mapper;

/**
 * 排水 - 设施月度统计
 */
@Mapper
public interface DrainageFacilityMonthStatisticMapper extends BaseMapper<DrainageFacilityMonthStatistic> {
}
