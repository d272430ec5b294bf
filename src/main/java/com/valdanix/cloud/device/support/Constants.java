/*
 * Holds shared constants: table naming, job executor strategies, expression-engine prefixes, phone
 * and email validation patterns, and Redis key names and modes. It also holds one default sort,
 * ascending on createTime.
 */
package com.valdanix.cloud.device.support;

import org.springframework.data.domain.Sort;

public class Constants {

	public final static String TABLE_PREFIX = "device_";

	/**
	 * 广播路由策略
	 */
	public final static String EXECUTOR_ROUTE_STRATEGY = "SHARDING_BROADCAST";
	/**
	 * 丢弃后续调度
	 */
	public final static String EXECUTOR_BLOCK_STRATEGY = "DISCARD_LATER";

	/**
	 * enjoy模板引擎前缀
	 */
	public final static String PREFIX_EXPRESSION_ENJOY = "enjoy:";
	/**
	 * aviator自定义公式引擎前缀
	 */
	public final static String PREFIX_EXPRESSION_AVIATOR = "aviator:";

	/**
	 * 手机号验证
	 */
	public static final String PHONE_REG = "^$|^1\\d{10}$";

	/**
	 * 邮箱正则验证
	 */
	public static final String EMAIL_REG = "^$|^[A-Za-z0-9\\u4e00-\\u9fa5]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$";

	/**
	 * 英文逗号
	 */
	public static final String COMMA = ",";

	/**
	 * 中划线
	 */
	public static final String LINE = "-";

	/**
	 * One static Sort instance that all callers share. It orders by createTime ascending.
	 */
	public final static Sort sort = Sort.by(Sort.Direction.ASC, "createTime");

	public final static String PARAM_KNOWLEDGE_TYPE = "param_knowledge_type";

	/**
	 * Names the BD-09 coordinate system.
	 */
	public final static String BAIDU = "bd09";

	public static final String REDIS_KEY_PREFIX_FACTOR_DATA_FIX_JOB = "FACTOR_DATA_FIX_JOB";

	/**
	 * Builds a colon-separated key. For example, tenant "t1" and device "d9" give
	 * "FACTOR_DATA_FIX_JOB:t1:d9". A null argument is joined in as the text "null".
	 */
	public static String getRedisKeyFactorDataFixJob(String tenantId, String deviceId){
		return REDIS_KEY_PREFIX_FACTOR_DATA_FIX_JOB + ":" + tenantId + ":" + deviceId;
	}

	/**
	 * Id that goes with AUTO_CONTROL_HANDLER_NAME (自动下发), the handler label for automatic
	 * dispatch.
	 */
	public static final String AUTO_CONTROL_HANDLER_ID = "-1";

	public static final String AUTO_CONTROL_HANDLER_NAME = "自动下发";

	/**
	 * 设备与资产对接，redis开关的key
	 */
	public static final String REDIS_KEY_REFRESH_FACILITY_BINDING_SWITCH = "DEVICE:REFRESH_FACILITY_BINDING_SWITCH";

	/**
	 * 所有设备与资产对接
	 */
	public static final String REFRESH_FACILITY_BINDING_MODE_ALL = "0";

	/**
	 * 只需要对接绑设备或者绑定设备有变动的数据
	 */
	public static final String REFRESH_FACILITY_BINDING_MODE_ONLY = "1";
}
