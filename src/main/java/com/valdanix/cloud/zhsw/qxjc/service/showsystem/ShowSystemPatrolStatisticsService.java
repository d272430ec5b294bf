package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemPatrolStatistics;

import java.util.List;

public interface ShowSystemPatrolStatisticsService extends IService<ShowSystemPatrolStatistics> {

    /**
     * This is filtered by tenant id alone and returns stored entities.
     */
    List<ShowSystemPatrolStatistics> getList(String tenantId);
}
