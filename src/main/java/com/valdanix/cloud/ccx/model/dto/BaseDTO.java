/*
 * Adds a primary key of type T to BaseModelDto's fields. equals and hashCode include the inherited
 * fields.
 */
package com.valdanix.cloud.ccx.model.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * DTO 基类, T 为主键类型
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BaseDTO<T> extends BaseModelDto<T> {

	@ApiModelProperty("主键，编辑或删记录时必填")
	private T id;
}
