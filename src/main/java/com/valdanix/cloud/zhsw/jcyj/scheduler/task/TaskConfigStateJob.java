/*
 * Recomputes the state code of every task config from its start and end times against the current
 * time, then writes all configs back in one batch. Each config is judged on its own, and no tenant
 * filter is applied.
 */
package com.valdanix.cloud.zhsw.jcyj.scheduler.task;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfig;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.ConfigStateEnum;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskConfigService;
import com.xxl.job.core.biz.model.ReturnT;

import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
public class TaskConfigStateJob {

	private static final Logger log = LoggerFactory.getLogger(TaskConfigStateJob.class);

	@Resource
	private PatrolTaskConfigService taskConfigService;


	/**
	 * 按起止时间刷新任务配置状态
	 */
	@Async
	@com.xxl.job.core.handler.annotation.XxlJob(value = "taskConfigState")
	public ReturnT<String> taskConfigState(String param) {
		log.info("-------------------------开始处理任务配置状态-----------------------------");
		// Read once, so all configs are judged against the same instant.
		LocalDateTime now = LocalDateTime.now();
		// An empty wrapper loads every task config row.
		List<PatrolTaskConfig> records = taskConfigService.list(new LambdaQueryWrapper<>());
		for (PatrolTaskConfig record : records) {
			// A config with neither bound set counts as open-ended and is given JXZ.
			if (record.getStartTime() == null && record.getEndTime() == null) {
				record.setConfigState(ConfigStateEnum.JXZ.getCode());
				continue;
			}

			// A future start gives WKS whatever the end time is. For example, a start of tomorrow
			// with an end of yesterday still yields WKS.
			if (record.getStartTime() != null && record.getStartTime().isAfter(now)) {
				record.setConfigState(ConfigStateEnum.WKS.getCode());
				continue;
			}
			// JXZ needs both bounds set, with now strictly between them. A start exactly equal to
			// now matches neither this branch nor the one above.
			if (record.getStartTime() != null && record.getEndTime() != null && record.getStartTime().isBefore(now) && record.getEndTime().isAfter(now)) {
				record.setConfigState(ConfigStateEnum.JXZ.getCode());
			}
			// A past end overrides to YJS. A past start with a null end matches no branch, so that
			// config keeps the state it was loaded with.
			if (record.getEndTime() != null && record.getEndTime().isBefore(now)) {
				record.setConfigState(ConfigStateEnum.YJS.getCode());
			}
		}
		// Every loaded config is saved, including those whose state did not change.
		taskConfigService.saveOrUpdateBatch(records);
		log.info("-------------------------结束处理任务配置状态-----------------------------");
		return ReturnT.SUCCESS;
	}

}
