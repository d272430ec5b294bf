/*
 * Handles patrol task configs delivered by the Redis delayed queue. Each config is reloaded and
 * skipped if its state matches JY or it lies outside its start/end window; otherwise task records
 * are generated. XH configs get a due time; once due, open records are closed, a new one is
 * generated and the config is requeued one rate period later, so each delivery schedules the next.
 * ZP configs get one record per delivery and are not requeued.
 */
package com.valdanix.cloud.zhsw.jcyj.service;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfig;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskRecord;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.CustomRpcDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.RateEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.TaskConfigStateEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.TaskConfigTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolCustomFormService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskConfigService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskRecordService;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * 监听消息队列，判断是否生成任务
 *
 */
@Component
public class TaskRecordGenListener implements RedisDelayedQueueListener<PatrolTaskConfig> {

    /**
     * Delayed queue the config is put back on; requeueing is what keeps XH configs cycling.
     */
    @Autowired
    RedisDelayedQueue queue;
    @Resource
    private PatrolTaskConfigService taskConfigService;
    @Resource
    private PatrolTaskRecordService taskRecordService;
    @Resource
    private PatrolCustomFormService customFormService;

    private final Logger logger = LoggerFactory.getLogger(TaskRecordGenListener.class);


    @Override
    public void invoke(PatrolTaskConfig param) {
        // The compensation flag and send time come from the queued message, not the stored row, so
        // they are copied onto the reloaded config.
        Boolean isCompensate = param.getIsCompensate();
        PatrolTaskConfig config = taskConfigService.getById(param.getId());
        Assert.isTrue(config != null, "\u4efb\u52a1\u914d\u7f6e\u4e0d\u5b58\u5728");
        config.setIsCompensate(isCompensate);
        config.setSendTime(param.getSendTime());
        logger.info("\u662f\u5426\u751f\u6210\u4efb\u52a1,\u5185\u5bb9:{}", config);
        // Returning here skips both record generation and requeueing, so the chain for this config
        // stops.
        if (TaskConfigStateEnum.JY.getCode().equals(config.getState())) {
            return;
        }
        LocalDateTime now = LocalDateTime.now();
        // 是否结束，或者未开始
        Boolean ifQuit = (config.getEndTime() != null && config.getEndTime().isBefore(now))
                || (config.getStartTime() != null && config.getStartTime().isAfter(now));
        if (ifQuit) {
            return;
        }
        Map<String, CustomRpcDTO> cMap = customFormService.getMapData(config.getTenantId());
        LocalDateTime triggerTime = null;
        if(TaskConfigTypeEnum.XH.getCode().equals(config.getType())){
            // With no reportTime the due time is triggerTime, pushed a day later if the config
            // opened or started after it; e.g. opened 10:00 with trigger 08:00 gives 08:00 the
            // next day.
            if (config.getReportTime() == null) {
                LocalDateTime createTime = config.getOpenTime();
                if (config.getStartTime() != null && config.getStartTime().isAfter(createTime)) {
                    createTime = config.getStartTime();
                }
                if (createTime.isAfter(config.getTriggerTime())) {
                    triggerTime = config.getTriggerTime().plusDays(1L);
                } else {
                    triggerTime = config.getTriggerTime();
                }
            } else {
                // Otherwise the due time is reportTime plus the rate period in hours.
                triggerTime = config.getReportTime().plusHours(transferHour(config.getRate(), config.getCount()));
            }
            // If not yet due, nothing is recorded or queued in this branch.
            if (now.isAfter(triggerTime)) {
                if (config.getIsCompensate() != null && config.getIsCompensate()) {
                    //补偿任务的下一个周期时间基于发送时间计算
                    this.saveRecord(config, config.getSendTime(), cMap);
                    LocalDateTime nextTriggerTime = this.getNextTriggerTime(config.getSendTime(), config);
                    // The delay counts from sendTime, so it equals the full period regardless of
                    // delivery lag; a 24-hour period gives 86400 s, queued as 86401.
                    Long seconds = Math.abs(config.getSendTime().until(nextTriggerTime, ChronoUnit.SECONDS));
                    // Clearing the flag and sendTime makes the next delivery take the normal path.
                    config.setIsCompensate(false);
                    config.setSendTime(null);
                    queue.addQueueSeconds(config, seconds + 1, TaskRecordGenListener.class);
                } else {
                    this.saveRecord(config, now, cMap);
                    LocalDateTime nextTriggerTime = this.getNextTriggerTime(now, config);
                    Long seconds = Math.abs(now.until(nextTriggerTime, ChronoUnit.SECONDS));
                    // The extra second lands delivery just past the next due time; an unmatched
                    // rate gives period 0 and a 1-second delay.
                    queue.addQueueSeconds(config, seconds + 1, TaskRecordGenListener.class);
                }
            }
        }
        if (TaskConfigTypeEnum.ZP.getCode().equals(config.getType())) {
            this.saveRecord(config, now, cMap);
        }

        // Reached for every config that passed the early returns, whatever its type.
        taskConfigService.dealConfigState(config, now);
    }

    private LocalDateTime getNextTriggerTime(LocalDateTime now, PatrolTaskConfig config) {
        return now.plusHours(this.transferHour(config.getRate(), config.getCount()));
    }

    /**
     * Records for this config with no overTime are flagged overState before genRecord creates the
     * new one at triggerTime.
     */
    private void saveRecord(PatrolTaskConfig config, LocalDateTime triggerTime, Map<String, CustomRpcDTO> cMap) {
        //未结束的记录置为超时并更新，再生成新记录
        List<PatrolTaskRecord> recordsUnRelive = taskRecordService.list(new LambdaQueryWrapper<PatrolTaskRecord>()
                .eq(PatrolTaskRecord::getTaskConfigId, config.getId())
                .isNull(PatrolTaskRecord::getOverTime));
        if (CollUtil.isNotEmpty(recordsUnRelive)) {
            for (PatrolTaskRecord t : recordsUnRelive) {
                t.setOverState(true);
            }
            taskRecordService.saveOrUpdateBatch(recordsUnRelive);
        }
        taskRecordService.genRecord(config, triggerTime, cMap);
    }


    /**
     * Converts rate and count to hours via RateEnum; an unmatched rate yields 0.
     */
    private Long transferHour(Integer rate, Integer count) {
        RateEnum rateEnum = RateEnum.findByRateNum(rate);
        if (rateEnum == null) {
            return 0L;
        }
        return rateEnum.getRateNum(count);
    }


}
