package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfig;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTrendRecord;

import java.time.LocalDateTime;

/**
 * 排口趋势-微信端-巡查巡检-巡检记录 服务类
 * 
 *
 */
public interface PatrolTrendRecordService extends IService<PatrolTrendRecord> {
    /**
     * 保存
     * 
     * @param patrolTaskConfig patrol
     */
    void save(PatrolTaskConfig patrolTaskConfig);

    /**
     * 生成记录
     * 
     * @param id       id
     * @param now      now
     * @param tenantId 租户id
     * @return PatrolTrendRecord
     */
    PatrolTrendRecord genRecord(String id, LocalDateTime now, String tenantId);

    /**
     * 获取该巡查下一条趋势id
     * 
     * @param id       巡查id
     * @param tenantId 租户id
     * @return next id
     */
    String getNextTrendId(String id, String tenantId);

    /**
     * 改变发送标识
     * 
     * @param trendId trendId
     * @param success 是否成功
     */
    void changeSend(String trendId, boolean success);
}
