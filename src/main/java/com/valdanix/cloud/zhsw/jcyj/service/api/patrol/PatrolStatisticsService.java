package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.PatrolStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.NameCountDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolBaseInfoStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolTaskCountStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolTaskStateStatisticsDTO;

import java.util.List;

/**
 * 微信端-巡查巡检-统计分析 服务类
 * 
 *
 */
public interface PatrolStatisticsService {
    /**
     * 日常巡查统计
     * 
     * @param dto
     * @return
     */
    PatrolBaseInfoStatisticsDTO baseInfo(PatrolStatisticsDTO dto);

    /**
     * 任务数量统计
     * 
     * @param dto
     * @return
     */
    List<PatrolTaskCountStatisticsDTO> taskCount(PatrolStatisticsDTO dto);

    /**
     * 任务状态统计
     * 
     * @param dto
     * @return
     */
    PatrolTaskStateStatisticsDTO taskState(PatrolStatisticsDTO dto);

    /**
     * 任务类型分布
     * 
     * @param dto
     * @return
     */
    List<NameCountDTO> taskTypeDistribution(PatrolStatisticsDTO dto);

}
