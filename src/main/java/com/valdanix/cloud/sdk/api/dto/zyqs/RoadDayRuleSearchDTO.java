package com.valdanix.cloud.sdk.api.dto.zyqs;

import lombok.Data;

/**
 * @desc 作业线路规则请求DTO
 */
@Data
public class RoadDayRuleSearchDTO {
	/**
	 * 租户ID
	 */
	private String tenantId;
	/**
	 * 路段ID
	 */
	private String roadId;
	/**
	 * 街道作业线ID
	 */
	private String routeId;
	/**
	 * 星期
	 */
	private String day;
}
