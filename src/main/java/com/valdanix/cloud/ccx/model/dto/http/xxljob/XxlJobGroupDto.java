/*
 * An xxl-job executor as xxl-job-admin returns it: a numeric id and an app name.
 */
package com.valdanix.cloud.ccx.model.dto.http.xxljob;

import lombok.Data;

/**
 * xxl-job 执行器
 */
@Data
public class XxlJobGroupDto {

	private int id;
	private String appname;
}
