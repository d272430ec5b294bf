/*
 * Process instance entry for paged listings, adding pending tasks and process variables to the
 * inherited fields.
 */
package com.valdanix.cloud.sdk.api.dto.flowable;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class ProcessInstancePageDTO extends ProcessInstanceDTO{

	/**
	 * Single-task fields are deprecated; runTimeTasks carries pending tasks as a list instead.
	 */
	@Deprecated
	@ApiModelProperty(value = "待处理任务ID")
	private String runtimeTaskId;
	@Deprecated
	@ApiModelProperty(value = "待处理任务定义key")
	private String runtimeTaskDefinitionKey;
	@ApiModelProperty("待处理任务集合")
	private List<RunTimeTaskSimpleDTO> runTimeTasks;
	@ApiModelProperty("流程变量")
	private Map<String, Object> variables;
}
