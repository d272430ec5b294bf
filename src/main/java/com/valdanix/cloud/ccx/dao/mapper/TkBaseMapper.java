/*
 * Bundles the tk.mybatis base, example, MySQL, force-update and aggregation mappers with this
 * package's batch, aggregation and insert mappers, so entity mappers extending it inherit all of
 * them.
 */
package com.valdanix.cloud.ccx.dao.mapper;

import tk.mybatis.mapper.additional.aggregation.AggregationMapper;
import tk.mybatis.mapper.additional.update.force.UpdateByPrimaryKeySelectiveForceMapper;
import tk.mybatis.mapper.common.ExampleMapper;
import tk.mybatis.mapper.common.MySqlMapper;

public interface TkBaseMapper<R> extends tk.mybatis.mapper.common.BaseMapper<R>, ExampleMapper<R>, MySqlMapper<R>, UpdateByPrimaryKeySelectiveForceMapper<R>,
    AggregationMapper<R>, SpecialBatchMapper<R>, SpecialAggregationMapper<R>, SpecialInsertMapper<R>,
    DmInsertMapper<R> {
}
