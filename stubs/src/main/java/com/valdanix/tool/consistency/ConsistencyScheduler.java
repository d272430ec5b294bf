// Stand-in for com.valdanix.tool.consistency.ConsistencyScheduler of the maker's separate
// consistency library (served by no registry): hands the logged records (status 0) to the handler
// of their type. Written: status 1. Not written: the log keeps status 0 with the handler's reason
// and a new update time, so it goes behind the others and is tried again on a later run.
package com.valdanix.tool.consistency;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;
import com.valdanix.tool.consistency.mapper.ConsistencyLogMapper;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ConsistencyScheduler {

    private static final Logger log = LoggerFactory.getLogger(ConsistencyScheduler.class);

    @Resource
    private ConsistencyLogMapper consistencyLogMapper;

    @Autowired
    private ObjectProvider<IConsistencyHandler> handlers;

    /**
     * Handles at most size logs of status 0, the longest untouched first.
     */
    public void handleHistory(int size) {
        Map<String, IConsistencyHandler> byType = new HashMap<>();
        handlers.orderedStream().forEach(h -> byType.putIfAbsent(h.getType(), h));
        List<ConsistencyLog> logs = consistencyLogMapper.selectPage(new Page<>(1, size, false),
                Wrappers.<ConsistencyLog>lambdaQuery().eq(ConsistencyLog::getStatus, 0)
                        .orderByAsc(ConsistencyLog::getUpdateTime)).getRecords();
        for (ConsistencyLog consistencyLog : logs) {
            IConsistencyHandler handler = byType.get(consistencyLog.getType());
            boolean done = false;
            if (handler == null) {
                consistencyLog.setReason("no handler of type " + consistencyLog.getType());
            } else {
                try {
                    done = handler.upsert(consistencyLog);
                } catch (RuntimeException e) {
                    log.error("consistency {} {} failed", consistencyLog.getType(), consistencyLog.getBizId(), e);
                    String reason = String.valueOf(e.getMessage());
                    consistencyLog.setReason(reason.substring(0, Math.min(reason.length(), 100)));
                }
            }
            if (done) {
                consistencyLog.setStatus(1);
            }
            consistencyLog.setUpdateTime(LocalDateTime.now());
            consistencyLogMapper.updateById(consistencyLog);
        }
    }
}
