/*
 * Reads ShowSystemFloodPossibility rows as a whole list, filtered by a query object, with CRUD
 * inherited from BaseMapper.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemFloodPossibility;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @Description 积水情况排名
 */
@Mapper
public interface ShowSystemFloodPossibilityMapper extends BaseMapper<ShowSystemFloodPossibility> {
    /**
     * No Page is taken here, so MyBatis-Plus adds no paging to this call.
     */
    List<ShowSystemFloodPossibility> getList(@Param("query") ShowSystemMonitorValueHistoryQueryDTO queryDTO);
}
