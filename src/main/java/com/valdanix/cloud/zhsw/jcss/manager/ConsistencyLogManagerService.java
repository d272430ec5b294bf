/*
 * Records that one local record must be synced to the infrastructure side, filling in the tenant,
 * handler type, both ids, status and timestamps, then inserting the row.
 */
package com.valdanix.cloud.zhsw.jcss.manager;

import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.mapper.ConsistencyLogMapper;

import java.time.LocalDateTime;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * 一致性日志：登记一条待同步到基础设施的记录，由一致性调度按type交给对应的处理器
 */
@Component
public class ConsistencyLogManagerService {

    @Resource
    private ConsistencyLogMapper consistencyLogMapper;

    /**
     * 新增一条状态为0（待同步）的日志
     *
     * @param tenantId 租户
     * @param type     处理器类型，如 POINT
     * @param bizId    本系统记录id
     * @param outerId  基础设施id
     */
    public void saveLog(String tenantId, String type, String bizId, String outerId) {
        ConsistencyLog log = new ConsistencyLog();
        log.setTenantId(tenantId);
        log.setType(type);
        log.setBizId(bizId);
        log.setOuterId(outerId);
        // Status 0 is the pending value the method comment gives.
        log.setStatus(0);
        // One now value is used for both timestamps, so a new row's create and update times are
        // always equal.
        LocalDateTime now = LocalDateTime.now();
        log.setCreateTime(now);
        log.setUpdateTime(now);
        consistencyLogMapper.insert(log);
    }
}
