/*
 * Public-field holder for one Hibernate query condition, read by
 * MyHibernateDaoSupport.buildCriterion.
 */
package com.valdanix.cloud.vfs.data.support;

import org.springframework.beans.SimpleTypeConverter;

/**
 * Hibernate查询过滤条件：属性名、操作符和值
 */
public class SearchFilter {

	/**
	 * 操作符
	 */
	public enum Operator {
		EQ, NE, NULL, NNULL, LIKE, NLIKE, LLIKE, RLIKE, GT, LT, GTE, LTE, IN, NIN
	}

	public String fieldName;
	public Object value;
	public Operator operator;

	public SearchFilter(String fieldName, Operator operator, Object value) {
		this.fieldName = fieldName;
		this.operator = operator;
		this.value = value;
	}

	/**
	 * 按给定类型转换值，如字符串"1"转为Integer
	 */
	public SearchFilter(String fieldName, Class<?> type, Operator operator, Object value) {
		// Conversion is skipped when the value or type is null. Otherwise Spring's
		// SimpleTypeConverter converts the value, for example "true" with Boolean.class becomes
		// Boolean.TRUE, and throws if it cannot.
		this(fieldName, operator, value == null || type == null ? value : new SimpleTypeConverter().convertIfNecessary(value, type));
	}
}
