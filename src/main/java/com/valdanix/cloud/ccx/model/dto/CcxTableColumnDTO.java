/*
 * Column description for automatic table creation. Length, precision, scale and the Boolean flags
 * are boxed types, so null can stand for "not set".
 */
package com.valdanix.cloud.ccx.model.dto;

import lombok.Data;

/**
 * 自动建表的字段描述
 */
@Data
public class CcxTableColumnDTO {

	private String name;
	private String dataType;
	private Integer length;
	private Integer precision;
	private Integer scale;
	private Object defaultValue;
	private Boolean nullable;
	private Boolean unique;
	private Boolean isId;
	private String comment;
	/** 字段声明(建表、改表语句中的完整定义) */
	private String columnDefinition;
	/** 新增字段时放在哪个字段之后 */
	private String after;
}
