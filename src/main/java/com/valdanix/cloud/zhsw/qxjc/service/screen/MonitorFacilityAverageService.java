/*
 * Extends the MyBatis-Plus base service for average-sample entities with one query that returns
 * DTOs instead of entities.
 */
package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.MonitorFacilityAverage;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.MonitorFacilityAverageQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.MonitorFacilityAverageDTO;

import java.util.List;

/**
 * 各时段用户对监测设施的平均取样量
 *
 */
public interface MonitorFacilityAverageService extends IService<MonitorFacilityAverage> {
    /**
     * Filters by the query object and returns DTOs, whereas the inherited IService list methods
     * return entities.
     */
    List<MonitorFacilityAverageDTO> getList(MonitorFacilityAverageQueryDTO queryDTO);
}
