package com.valdanix.cloud.ccx.config.sms.aliyun;

import lombok.Data;

/**
 * 租户的阿里云短信配置
 */
@Data
public class AliYunSmsConfig {

	private String tenantId;
	/** 地域, 如 cn-hangzhou */
	private String regionId;
	/** 接入点名称, 通常同 regionId */
	private String endpointName;
	private String accessKeyId;
	private String accessKeySecret;
}
