/*
 * An xxl-job task: a numeric id and the name of the executor handler it runs.
 */
package com.valdanix.cloud.ccx.model.dto.http.xxljob;

import lombok.Data;

/**
 * xxl-job 任务
 */
@Data
public class XxlJobInfoDto {

	private int id;
	private String executorHandler;
}
