/*
 * Returns the patrol statistics rows of one tenant by passing the tenant id straight to the
 * mapper's list query, with no filtering or conversion afterwards.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemPatrolStatistics;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemPatrolStatisticsMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemPatrolStatisticsService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 巡防统计 服务实现类
 * </p>
 *
 */
@Service
public class ShowSystemPatrolStatisticsServiceImpl extends ServiceImpl<ShowSystemPatrolStatisticsMapper, ShowSystemPatrolStatistics> implements ShowSystemPatrolStatisticsService {

    @Override
    public List<ShowSystemPatrolStatistics> getList(String tenantId) {
        // The tenant id goes to the mapper unchecked, so whatever the SQL does with a null id
        // decides the result.
        return baseMapper.getList(tenantId);
    }
}
