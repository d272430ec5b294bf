/*
 * Pages rain scene task records and counts them over a time window, with generic CRUD on the
 * entity inherited from MyBatis-Plus BaseMapper.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.screen;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainSceneRecord;
import com.valdanix.cloud.zhsw.qxjc.dto.query.RainSceneRecordQueryDTO;

import java.time.LocalDateTime;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 模块名称: 降雨情景任务表mapper
 */
@Mapper
public interface RainSceneRecordMapper extends BaseMapper<RainSceneRecord> {

    /**
     * MyBatis-Plus reads paging from the Page argument and returns it holding the records of that
     * page and the total.
     */
    IPage<RainSceneRecord> getPage(@Param("page") Page<RainSceneRecord> page,
                                   @Param("query") RainSceneRecordQueryDTO queryDTO);

    /**
     * The bounds are bound as "ss" and "ee", the same keys the historical rainfall count uses, so
     * the statement must use #{ss} and #{ee}.
     */
    int getAllCount(@Param("ss") LocalDateTime startTime,
                    @Param("ee") LocalDateTime endTime);
}
