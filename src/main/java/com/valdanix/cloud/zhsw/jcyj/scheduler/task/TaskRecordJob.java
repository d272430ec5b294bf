/*
 * Generates task records for the configured tenant's enabled task configs whose time window covers
 * now, or that have no window. RC-type configs get a record once their computed trigger time has
 * passed. ZP-type configs with no last record id get one at once. In both cases saveRecord first
 * marks the config's records that have no over time as over, then has the task record service
 * generate a new record using a custom form map fetched once per run.
 */
package com.valdanix.cloud.zhsw.jcyj.scheduler.task;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfig;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskRecord;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.CustomRpcDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.RateEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.TaskConfigStateEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.TaskConfigTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolCustomFormService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolJobObjectService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolJobObjectTypeService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskConfigObjectService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskConfigService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskObjectService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskRecordService;
import com.xxl.job.core.biz.model.ReturnT;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

/**
 * 每五分钟判断一次是否有任务需要触发
 */
@Component
public class TaskRecordJob {

	private static final Logger log = LoggerFactory.getLogger(TaskRecordJob.class);

	/**
	 * Tenant id from the UMS_TENANT_ID property. It scopes both config queries and the custom form
	 * lookup.
	 */
	@Value("${UMS_TENANT_ID}")
	private String tenantId;

	@Resource
	private PatrolTaskConfigService taskConfigService;

	@Resource
	private PatrolTaskRecordService taskRecordService;

	@Resource
	private PatrolTaskConfigObjectService taskConfigObjectService;

	@Resource
	private PatrolCustomFormService customFormService;

	@Resource
	private PatrolTaskObjectService taskObjectService;

	@Resource
	private PatrolJobObjectService jobObjectService;

	@Resource
	private PatrolJobObjectTypeService jobObjectTypeService;

	/**
	 * 对到达触发时间的任务配置生成任务记录
	 */
	@Async
	@com.xxl.job.core.handler.annotation.XxlJob(value = "dealAlarmAuto")
	public ReturnT<String> dealAlarmAuto(String param) {
		log.info("--------------开始处理任务触发定时器------------------");
		LocalDateTime now = LocalDateTime.now();
		// Fetched once and passed to every record generation in this run.
		Map<String, CustomRpcDTO> cMap = customFormService.getMapData(tenantId);
		// Matches configs whose start is at or before now and whose end is at or after now, or
		// whose start and end are both null. A config with only one bound set never matches.
		List<PatrolTaskConfig> taskConfigOne = taskConfigService.list(new LambdaQueryWrapper<PatrolTaskConfig>()
				.eq(AbstractPatrolBaseModel::getTenantId, tenantId)
				.and(group -> {
					group.and(timeWindow -> {
								timeWindow.le(PatrolTaskConfig::getStartTime, now)
										.ge(PatrolTaskConfig::getEndTime, now);
							})
							.or(nullWindow -> {
								nullWindow.isNull(PatrolTaskConfig::getStartTime)
										.isNull(PatrolTaskConfig::getEndTime);
							});
				})
				.eq(PatrolTaskConfig::getType, TaskConfigTypeEnum.RC.getCode())
				.eq(PatrolTaskConfig::getState, TaskConfigStateEnum.QY.getCode())
				);
		for (PatrolTaskConfig config : taskConfigOne) {
			LocalDateTime triggerTime = null;
			// With no report time, the first trigger is based on the later of the open time and
			// the start time. If that moment is after the configured trigger time, the trigger
			// moves one day later. For example, an open time of 10:00 and a trigger of 08:00 on
			// the same day give 08:00 the next day.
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
				// With a report time, the next trigger is the report time plus the interval in
				// hours for the config's rate and count. An unknown rate adds zero hours, so the
				// trigger equals the report time.
				triggerTime = config.getReportTime().plusHours(transferHour(config.getRate(), config.getCount()));
			}

			// The comparison is strict, so a config whose trigger equals now waits for a later
			// run.
			if (now.isAfter(triggerTime)) {
				saveRecord(config, triggerTime, cMap);
			}
		}
		// ZP configs are handled after the RC loop, within the same run.
		dealZpTask(now, cMap);

		log.info("--------------结束处理任务触发定时器------------------");
		return ReturnT.SUCCESS;
	}

	/**
	 * Marks the config's records with a null over time as over, then generates one new record at
	 * triggerTime. The close-out runs first, so the newly generated record is never among those
	 * marked.
	 */
	private void saveRecord(PatrolTaskConfig config, LocalDateTime triggerTime, Map<String, CustomRpcDTO> cMap) {
		List<PatrolTaskRecord> recordsUnRelive = taskRecordService.list(new LambdaQueryWrapper<PatrolTaskRecord>()
				.eq(PatrolTaskRecord::getTaskConfigId, config.getId())
				.isNull(PatrolTaskRecord::getOverTime)
		);
		if (CollUtil.isNotEmpty(recordsUnRelive)) {
			for (PatrolTaskRecord t : recordsUnRelive) {
				t.setOverState(true);
			}
			taskRecordService.saveOrUpdateBatch(recordsUnRelive);
		}

		taskRecordService.genRecord(config, triggerTime, cMap);
	}
	/**
	 * ZP configs are picked only while their last record id is null, and now is used as their
	 * trigger time.
	 */
	private void dealZpTask(LocalDateTime now, Map<String, CustomRpcDTO> cMap) {
		List<PatrolTaskConfig> taskZp = taskConfigService.list(new LambdaQueryWrapper<PatrolTaskConfig>()
				.eq(AbstractPatrolBaseModel::getTenantId, tenantId)
				.and(group -> {
					group.and(timeWindow -> {
								timeWindow.le(PatrolTaskConfig::getStartTime, now)
										.ge(PatrolTaskConfig::getEndTime, now);
							})
							.or(nullWindow -> {
								nullWindow.isNull(PatrolTaskConfig::getStartTime)
										.isNull(PatrolTaskConfig::getEndTime);
							});
				})
				.eq(PatrolTaskConfig::getType, TaskConfigTypeEnum.ZP.getCode())
				.eq(PatrolTaskConfig::getState, TaskConfigStateEnum.QY.getCode())
				.isNull(PatrolTaskConfig::getLastRecordId)
		);

		for (PatrolTaskConfig config : taskZp) {
			saveRecord(config, now, cMap);
		}

	}

	/**
	 * 将频次转换为小时为单位
	 */
	private Long transferHour(Integer rate, Integer count) {
		// An unrecognised rate yields 0 hours rather than failing.
		RateEnum rateEnum = RateEnum.findByRateNum(rate);
		if (rateEnum == null) {
			return 0L;
		}
		return rateEnum.getRateNum(count);
	}

}
