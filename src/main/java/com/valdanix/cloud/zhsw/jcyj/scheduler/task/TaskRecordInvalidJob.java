/*
 * Marks task records as over once their valid end time has passed. It looks only at records that
 * are not in the YWC state and not already over, then saves the selected batch.
 */
package com.valdanix.cloud.zhsw.jcyj.scheduler.task;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskRecord;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.TaskRecordStateEnum;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskRecordService;
import com.xxl.job.core.biz.model.ReturnT;

import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
public class TaskRecordInvalidJob {

	private static final Logger log = LoggerFactory.getLogger(TaskRecordInvalidJob.class);

	@Resource
	private PatrolTaskRecordService taskRecordService;


	/**
	 * 将超过有效截止时间的未完成任务标记为失效
	 */
	@Async
	@com.xxl.job.core.handler.annotation.XxlJob(value = "taskRecordInvalid")
	public ReturnT<String> taskRecordInvalid(String param) {
		log.info("-------------------------开始处理失效任务-----------------------------");
		LocalDateTime now = LocalDateTime.now();
		// Leaving out YWC records and records already over keeps them out of the update entirely.
		List<PatrolTaskRecord> records = taskRecordService.list(new LambdaQueryWrapper<PatrolTaskRecord>()
				.ne(PatrolTaskRecord::getState, TaskRecordStateEnum.YWC.getCode())
				.eq(PatrolTaskRecord::getOverState, false));
		for (PatrolTaskRecord record : records) {
			// A record with a null end valid time is never marked here. Now must be strictly after
			// the end, so a record whose end equals now stays valid.
			if (record.getEndValidTime() != null && now.isAfter(record.getEndValidTime())) {
				record.setOverState(true);
			}
		}
		// All selected records are written back, including those still within their valid time.
		taskRecordService.saveOrUpdateBatch(records);
		log.info("-------------------------结束处理失效任务-----------------------------");
		return ReturnT.SUCCESS;
	}

}
