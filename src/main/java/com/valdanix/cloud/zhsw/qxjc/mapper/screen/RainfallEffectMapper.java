/*
 * Reads rainfall-effect rows as a list, as a page, or by a waterlog id, with generic CRUD on the
 * entity inherited from MyBatis-Plus BaseMapper.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.screen;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainfallEffect;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.RainfallEffectQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 模块名称: 降雨量与排口水质关系mapper
 */
@Mapper
public interface RainfallEffectMapper extends BaseMapper<RainfallEffect> {

    /**
     * Uses the same "query" key as page, so the two statements can share their filter conditions.
     */
    List<RainfallEffect> list(@Param("query") RainfallEffectQueryDTO queryDTO);

    /**
     * The Page argument drives MyBatis-Plus paging, and the result holds one page of records and
     * the total.
     */
    IPage<RainfallEffect> page(@Param("page") Page<RainfallEffect> page,
                               @Param("query") RainfallEffectQueryDTO queryDTO);

    /**
     * Returns one record, so MyBatis throws when more than one row carries this waterlog id and
     * returns null when none does.
     */
    RainfallEffect getByWaterlogId(@Param("waterlogId") String waterlogId);

}
