/*
 * Extends each XH-type task config's chain of trend records up to the end of tomorrow. The chain
 * must start from a config whose last trend record id points to a trend record that exists. From
 * that record's send time it steps forward by the hour interval derived from the rate and count,
 * creating one record per step until the end bound. The new records are saved as a batch, and the
 * newest id is stored back on the config. Configs with no last trend record id, or whose id is not
 * found, are skipped.
 */
package com.valdanix.cloud.zhsw.jcyj.scheduler.task;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfig;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTrendRecord;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.RateEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.TaskConfigTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskConfigService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTrendRecordService;
import com.xxl.job.core.biz.model.ReturnT;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 生成巡更执行记录
 */
@Component
public class TaskTrendRecordJob {
	private static final Logger log = LoggerFactory.getLogger(TaskTrendRecordJob.class);

	@Resource
	private PatrolTrendRecordService trendRecordService;

	@Resource
	private PatrolTaskConfigService taskConfigService;

	/**
	 * 生成明日的巡更趋势
	 */
	@com.xxl.job.core.handler.annotation.XxlJob(value = "dealTodayTrendRecord")
	public ReturnT<String> dealNextTodayTrendRecord(String param) {
		log.info("--------------开始生成明日预派发任务------------------");
		// Tomorrow's bounds run from 00:00:00 to 23:59:59, and nanoseconds are kept from the
		// current time.
		LocalDateTime nextDayStart = LocalDateTime.now().plusDays(1L).withHour(0).withMinute(0).withSecond(0);
		LocalDateTime nextDayEnd = LocalDateTime.now().plusDays(1L).withHour(23).withMinute(59).withSecond(59);
		// All trend records go into a map keyed by id, so each config's last record is found
		// without another query.
		List<PatrolTrendRecord> trendRecords = trendRecordService.list();
		Map<String, PatrolTrendRecord> trendRecordMap = trendRecords.stream()
				.collect(Collectors.toMap(AbstractPatrolBaseModel::getId, Function.identity()));

		// The window is checked against tomorrow's start, so a config that ends during tomorrow
		// still qualifies. Unlike the other jobs, there is no tenant or enabled-state filter.
		List<PatrolTaskConfig> taskConfigs = taskConfigService.list(new LambdaQueryWrapper<PatrolTaskConfig>()
				.and(group -> {
					group.and(timeWindow -> {
								timeWindow.le(PatrolTaskConfig::getStartTime, nextDayStart)
										.ge(PatrolTaskConfig::getEndTime, nextDayStart);
							})
							.or(nullWindow -> {
								nullWindow.isNull(PatrolTaskConfig::getStartTime)
										.isNull(PatrolTaskConfig::getEndTime);
							});
				})
				.eq(PatrolTaskConfig::getType, TaskConfigTypeEnum.XH.getCode()));

		for (PatrolTaskConfig config : taskConfigs) {
			if (StringUtils.isNotEmpty(config.getLastTrendRecordId())
					&& trendRecordMap.containsKey(config.getLastTrendRecordId())) {
				PatrolTrendRecord trendRecord = trendRecordMap.get(config.getLastTrendRecordId());
				LocalDateTime endTime = null;
				// The end bound is the config's own end time when it falls on or before the end of
				// tomorrow, and the end of tomorrow otherwise.
				if (config.getEndTime() != null && !config.getEndTime().isAfter(nextDayEnd)) {
					endTime = config.getEndTime();
				} else {
					endTime = nextDayEnd;
				}
				// Whole hours between the last send time and the end bound, truncated. For
				// example, a last send at 08:00 today and a bound of 23:59:59 tomorrow give 39
				// hours.
				Long duration = Math.abs(endTime.until(trendRecord.getSendTime(), ChronoUnit.HOURS));

				LocalDateTime sendTime = trendRecord.getSendTime();
				List<PatrolTrendRecord> saveRecords = Lists.newArrayList();
				// 间隔为 0 时不生成，避免死循环
				while (transferHour(config.getRate(), config.getCount()) > 0
						&& duration >= transferHour(config.getRate(), config.getCount())) {
					// Each step adds one interval. With a 12-hour interval and 39 hours, records
					// are made at +12, +24 and +36 hours, and the loop stops with 3 hours left.
					sendTime = sendTime.plusHours(transferHour(config.getRate(), config.getCount()));
					saveRecords.add(trendRecordService.genRecord(config.getId(), sendTime, config.getTenantId()));
					duration = duration - transferHour(config.getRate(), config.getCount());
				}
				if (CollUtil.isNotEmpty(saveRecords)) {
					trendRecordService.saveBatch(saveRecords);
					// The last generated record becomes the config's anchor, so the next run
					// continues from it.
					config.setLastTrendRecordId(saveRecords.get(saveRecords.size() - 1).getId());
					taskConfigService.updateById(config);
				}
			}
		}

		return ReturnT.SUCCESS;
	}

	/**
	 * 将频次转换为小时为单位
	 */
	private Long transferHour(Integer rate, Integer count) {
		// An unknown rate gives 0, and the loop guard treats 0 as no generation.
		RateEnum rateEnum = RateEnum.findByRateNum(rate);
		if (rateEnum == null) {
			return 0L;
		}
		return rateEnum.getRateNum(count);
	}

}
