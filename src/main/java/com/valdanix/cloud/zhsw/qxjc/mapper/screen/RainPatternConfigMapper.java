/*
 * Reads rain pattern configurations by id, as a list, or as a page, next to the generic CRUD that
 * MyBatis-Plus BaseMapper supplies.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.screen;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainPatternConfig;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.RainPatternConfigQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 模块名称: 降雨情景配置表mapper
 */
@Mapper
public interface RainPatternConfigMapper extends BaseMapper<RainPatternConfig> {

    /**
     * Returns a single configuration, or null when no row has this id.
     */
    RainPatternConfig getById(@Param("id") String id);

    /**
     * Shares the "query" key with page, so the same filter conditions can back both statements.
     */
    List<RainPatternConfig> list(@Param("query") RainPatternConfigQueryDTO queryDTO);

    /**
     * The Page argument drives MyBatis-Plus paging; the returned page holds one page of records
     * and the total.
     */
    IPage<RainPatternConfig> page(@Param("page") Page<RainPatternConfig> page,
                                  @Param("query") RainPatternConfigQueryDTO queryDTO);
}
