/*
 * Request body for adding an execution to a multi-instance activity: it names the activity and the
 * parent execution, both checked by Bean Validation, and passes a variables map.
 */
package com.valdanix.cloud.sdk.api.dto.flowable;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

/**
 * <p>Title: AddMultiInstanceExecutionDTO. </p>
 * <p>Description: 多实例模型 添加任务节点</p>
 */
@Data
public class AddMultiInstanceExecutionDTO implements Serializable {

	/**
	 * 主流程上子流程任务节点id,比如  TemperatureControlForm_two
	 */
	@NotBlank
	@ApiModelProperty("主流程上子流程任务节点id")
	private String activityId;

	/**
	 * Rejected by validation when null, empty or whitespace only, like activityId.
	 */
	@NotBlank
	@ApiModelProperty("主流程实例ID")
	private String parentExecutionId;

	/**
	 * 参数
	 * "parameter1":1,"parameter": 2
	 * orderVar 节点配置 字符串要带单引号
	 * "numOfUsers":1,"parameter": 2
	 */
	@ApiModelProperty("变量")
	private Map<String, Object> executionVariables;
}
