/*
 * Query settings for an id-name list: the table, the two columns read as id and name, fixed and
 * variable where clauses, and the sort.
 */
package com.valdanix.cloud.ccx.model.criteria;

import lombok.Data;

/**
 * id-name 列表的查询设置, 取自实体类上的 IdNameList 注解
 */
@Data
public class IdNameListCriteria {

	/** 实体类简单名 */
	private String name;
	private String table;
	private String idField;
	private String nameField;
	private String where;
	private String varWhere;
	private String sort;
	private String order;
}
