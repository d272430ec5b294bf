/*
 * Index description for automatic table creation: name, column list, uniqueness and full
 * declaration.
 */
package com.valdanix.cloud.ccx.model.dto;

import lombok.Data;

/**
 * 自动建表的索引描述
 */
@Data
public class CcxTableIndexDTO {

	private String name;
	/** 逗号分隔的列 */
	private String columnList;
	private Boolean unique;
	/** 索引声明 */
	private String indexDefinition;
}
