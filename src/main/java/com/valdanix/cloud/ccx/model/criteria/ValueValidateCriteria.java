package com.valdanix.cloud.ccx.model.criteria;

import lombok.Data;

/**
 * 字段值唯一校验条件: 表 tableName 中 columnName = columnValue 且主键不为 id 的记录
 */
@Data
public class ValueValidateCriteria {

	private String tableName;
	private String columnName;
	private Object columnValue;
	/** 排除的记录主键, 可为 null */
	private Object id;
	private String tenantId;
	private String projectId;
}
