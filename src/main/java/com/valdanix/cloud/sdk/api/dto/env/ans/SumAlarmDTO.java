package com.valdanix.cloud.sdk.api.dto.env.ans;

import lombok.Data;

import java.io.Serializable;

/**
 * 报警汇总
 */
@Data
public class SumAlarmDTO implements Serializable  {
	/**
	 * 已处理报警数
	 */
	private Integer hasDisposeCount;
	/**
	 * 待处理报警数
	 */
	private Integer pendingDisposeCount;
	
	/**
	 * 总报警数
	 */
	private Integer totalCount;
	
	/**
	 * 报警时长
	 */
	private Long alarmDuration;
	
	/**
	 * 报警code
	 */
	private String alarmCode;

}
