/*
 * Declares the alarm operations: listing the alarms of cars within a time window, paging that same
 * query, paging an alarm log with optional filters, and recording that an alarm was handled with a
 * reason.
 */
package com.valdanix.cloud.rap.manager.gps;

import com.valdanix.cloud.rap.core.dto.gps.AlarmInfoDTO;
import com.valdanix.cloud.rap.core.dto.gps.AlarmInfoPageDTO;
import com.valdanix.cloud.rap.core.dto.gps.AlarmLogPageDTO;

import java.util.List;

/**
 * 告警信息.
 */
public interface IAlarmInfoService {

	/**
	 * In every time-windowed method here, endTime comes before startTime in the parameter list.
	 */
	public List<AlarmInfoDTO> queryAlarmInfoListByCarIds(
			String tenantId, String carIds, String endTime, String startTime);

	public AlarmInfoPageDTO queryAlarmInfoPageListByCarIds(
			String tenantId, String carIds, String endTime, String startTime,
			Integer page, Integer rows);

	public AlarmLogPageDTO pageList(String tenantId, String userId, String alarmStrategyName,
                                    Boolean beenDo, String carCode, String endTime,
                                    String startTime, Integer page, Integer rows);

	// 处理告警
	public Boolean process(String tenantId, String doReason, String id);

}
