/*
 * Re-queues overdue trend records that are still marked unsent. For each one it loads the record's
 * task config, marks the config as a compensation carrying the record's send time, and pushes it
 * onto the Redis delayed queue for TaskRecordGenListener with no delay.
 */
package com.valdanix.cloud.zhsw.jcyj.scheduler.task;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfig;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTrendRecord;
import com.valdanix.cloud.zhsw.jcyj.service.RedisDelayedQueue;
import com.valdanix.cloud.zhsw.jcyj.service.TaskRecordGenListener;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskConfigService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTrendRecordService;
import com.xxl.job.core.biz.model.ReturnT;

import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TaskCompensateJob {

	private static final Logger log = LoggerFactory.getLogger(TaskCompensateJob.class);

	@Resource
	private PatrolTrendRecordService trendRecordService;

	@Resource
	private PatrolTaskConfigService taskConfigService;

	@Autowired
	RedisDelayedQueue queue;

	/**
	 * 将已到派发时间但尚未派发的预派发记录重新放入延迟队列
	 */
	@com.xxl.job.core.handler.annotation.XxlJob(value = "compensate")
	public ReturnT<String> compensate(String param) {
		// Read once, so every record is checked against the same instant.
		LocalDateTime now = LocalDateTime.now();
		LambdaQueryWrapper<PatrolTrendRecord> wrapper = new LambdaQueryWrapper<>();
		// Only records whose send time is strictly before now and whose isSend flag is false are
		// selected. A record due exactly at now waits for the next run.
		wrapper.lt(PatrolTrendRecord::getSendTime, now);
		wrapper.eq(PatrolTrendRecord::getIsSend, false);
		List<PatrolTrendRecord> trendRecords = trendRecordService.list(wrapper);
		if (CollUtil.isNotEmpty(trendRecords)) {
			for (PatrolTrendRecord trendRecord : trendRecords) {
				String taskConfigId = trendRecord.getTaskConfigId();
				PatrolTaskConfig taskConfig = taskConfigService.getById(taskConfigId);
				// The config loaded from storage carries the compensation flag and the record's
				// scheduled send time instead of its own stored send time.
				taskConfig.setIsCompensate(true);
				taskConfig.setSendTime(trendRecord.getSendTime());
				// A delay of zero seconds makes the entry due at once. One entry is queued per
				// record, so two overdue records for the same config queue that config twice.
				queue.addQueueSeconds(taskConfig, 0L, TaskRecordGenListener.class);

			}
		}

		// Success is returned even when no record matched.
		return ReturnT.SUCCESS;
	}

}
