/*
 * Plain holder for a MongoDB query condition, with public mutable fields and only the default
 * constructor.
 */
package com.valdanix.cloud.vfs.data.support;

/**
 * MongoDB查询过滤条件：字段名、操作符和值
 */
public class MongoSearchFilter {

	/**
	 * 操作符
	 */
	public enum Operator {
		EQ, NE, NULL, NNULL, LIKE, NLIKE, LLIKE, RLIKE, GT, LT, GTE, LTE, IN, NIN
	}

	public String fieldName;
	public Object value;
	public Operator operator;
}
