/*
 * ShowSystemPatrolStatistics access: BaseMapper CRUD plus a list query scoped to one tenant.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemPatrolStatistics;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @Description 巡查排名
 */
@Mapper
public interface ShowSystemPatrolStatisticsMapper extends BaseMapper<ShowSystemPatrolStatistics> {

    /**
     * Its statement is found by qualified interface name plus getList, as no SQL annotation is
     * given.
     */
    List<ShowSystemPatrolStatistics> getList(@Param("tenantId") String tenantId);

}
