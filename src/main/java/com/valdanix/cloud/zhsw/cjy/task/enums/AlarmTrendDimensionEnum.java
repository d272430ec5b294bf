/*
 * Lists the time granularities for alarm trend queries. Each one pairs a key and a Chinese label
 * with a percent-style bucket format, a hutool DateField and a Java-style date pattern of the same
 * precision. The static lookups scan values() for an exact, case-sensitive match, on the key or,
 * for getKeyByValue, on the label. They return null for blank or unknown input.
 */
package com.valdanix.cloud.zhsw.cjy.task.enums;

import cn.hutool.core.date.DateField;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>Description: 告警趋势查询维度枚举</p>
 */
@AllArgsConstructor
@Getter
public enum AlarmTrendDimensionEnum {

	/**
	 * The percent format truncates to the hour by fixing the minutes at 00, so 13:45 falls into
	 * the 13:00 bucket, while the pattern keeps HH:mm for printing it.
	 */
	HOUR("hour", "小时", "%Y-%m-%d %H:00", DateField.HOUR, "yyyy-MM-dd HH:mm"),
	DAY("day", "日", "%Y-%m-%d", DateField.DAY_OF_MONTH, "yyyy-MM-dd"),
	MONTH("month", "月", "%Y-%m", DateField.MONTH, "yyyy-MM"),
	YEAR("year", "年", "%Y", DateField.YEAR, "yyyy"),

	/**
	 * With the semicolon on its own line, constants can be added above it without editing YEAR.
	 */
	;

	/** key */
	private final String key;

	/** 描述 */
	private final String value;

	/** 日期格式化 */
	private final String format;

	/** 日期field */
	private final DateField dateField;

	/** 日期格式化 */
	private final String pattern;

	/**
	 * 根据key获取对象
	 * @param key key
	 * @return 对象
	 */
	public static AlarmTrendDimensionEnum getByKey(String key) {
		// A null, empty or whitespace key skips the scan and yields null, the same as an unknown
		// key such as "week".
		if(StringUtils.isNotBlank(key)) {
			for (AlarmTrendDimensionEnum e : AlarmTrendDimensionEnum.values()) {
				if (e.getKey().equals(key)) {
					return e;
				}
			}
		}
		return null;
	}

	/**
	 * 根据key获取描述
	 * @param key key
	 * @return 对象
	 */
	public static String getValueByKey(String key) {
		if(StringUtils.isNotBlank(key)) {
			for (AlarmTrendDimensionEnum e : AlarmTrendDimensionEnum.values()) {
				if (e.getKey().equals(key)) {
					return e.getValue();
				}
			}
		}
		return null;
	}

	/**
	 * 根据key获取format
	 * @param key key
	 * @return format
	 */
	public static String getFormatByKey(String key) {
		if(StringUtils.isNotBlank(key)) {
			for (AlarmTrendDimensionEnum e : AlarmTrendDimensionEnum.values()) {
				if (e.getKey().equals(key)) {
					return e.getFormat();
				}
			}
		}
		return null;
	}

	/**
	 * 根据key获取pattern
	 * @param key key
	 * @return pattern
	 */
	public static String getPatternByKey(String key) {
		if(StringUtils.isNotBlank(key)) {
			for (AlarmTrendDimensionEnum e : AlarmTrendDimensionEnum.values()) {
				if (e.getKey().equals(key)) {
					return e.getPattern();
				}
			}
		}
		return null;
	}

	/**
	 * 根据key获取dateField
	 * @param key key
	 * @return dateField
	 */
	public static DateField getDateFieldByKey(String key) {
		if(StringUtils.isNotBlank(key)) {
			for (AlarmTrendDimensionEnum e : AlarmTrendDimensionEnum.values()) {
				if (e.getKey().equals(key)) {
					return e.getDateField();
				}
			}
		}
		return null;
	}

	/**
	 * 根据value获取key
	 * @param value value
	 * @return key
	 */
	public static String getKeyByValue(String value) {
		if(StringUtils.isNotBlank(value)) {
			for (AlarmTrendDimensionEnum e : AlarmTrendDimensionEnum.values()) {
				if (e.getValue().equals(value)) {
					return e.getKey();
				}
			}
		}
		return null;
	}

}
