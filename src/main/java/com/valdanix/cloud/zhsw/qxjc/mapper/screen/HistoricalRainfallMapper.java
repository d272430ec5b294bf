/*
 * Reads historical rainfall records by count, list, page and id, alongside the generic CRUD
 * inherited from MyBatis-Plus BaseMapper.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.screen;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.HistoricalRainfall;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.HistoricalRainfallQueryDTO;

import java.time.LocalDateTime;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 模块名称: 历史降雨mapper
 */
@Mapper
public interface HistoricalRainfallMapper extends BaseMapper<HistoricalRainfall> {

    /**
     * The two times are bound as "ss" and "ee", not by their Java names, so the statement must
     * refer to #{ss} and #{ee}.
     */
    int getAllCount(@Param("ss") LocalDateTime startTime,
                    @Param("ee") LocalDateTime endTime);

    /**
     * Uses the same "query" key as page, so both statements can share one filter fragment.
     */
    List<HistoricalRainfall> list(@Param("query") HistoricalRainfallQueryDTO queryDTO);

    /**
     * MyBatis-Plus takes the Page argument as the paging request and returns it holding the
     * records of that page and the total count.
     */
    IPage<HistoricalRainfall> page(@Param("page") Page<HistoricalRainfall> page,
                                   @Param("query") HistoricalRainfallQueryDTO queryDTO);

    /**
     * Returns a single record, so MyBatis gives null when no row has this id.
     */
    HistoricalRainfall getById(@Param("id") String id);
}
