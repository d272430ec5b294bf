package com.valdanix.cloud.ccx.dao.mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.SelectProvider;

import tk.mybatis.mapper.annotation.RegisterMapper;

/**
 * 特殊聚合接口
 */
@RegisterMapper
public interface SpecialAggregationMapper<T> {
    /**
     * 带聚合的select查询
     *
     * @param example
     * @param aggregateCondition
     * @return
     */
    @SelectProvider(type = SpecialAggregationProvider.class, method = "dynamicSQL")
    List<T> selectAggregationsByExample(@Param("example") Object example, @Param("aggregateCondition") AggregateConditionExtend aggregateCondition);

}
