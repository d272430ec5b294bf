package com.valdanix.cloud.vis.base.dto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * Fields every video dto carries: the record id (empty for a new record) and its owners.
 */
@Getter
@Setter
public class BaseDto {

	@ApiModelProperty("主键，编辑时必填")
	private String id;

	@ApiModelProperty("租户")
	private String tenantId;

	@ApiModelProperty("创建人")
	private String userId;
}
