/*
 * Each constant pairs a header title with the row field it reads. getMap returns these pairs in
 * declaration order, while getValue and getKey carry no column data.
 */
package com.valdanix.cloud.zhsw.putian.enums.excel;

import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Leading columns of the smart report export: the facility, the factor and the value type.
 */
public enum SmartReportCommonExcelColumnEnum implements IBaseEnum {

	FACILITY_NAME("所属设施", "facilityName"),

	/**
	 * The factor column reads the row field named factorName.
	 */
	FACTORY("监测因子", "factorName"),

	DATA_TYPE("值类型", "dataType");

	private final String title;

	private final String field;

	SmartReportCommonExcelColumnEnum(String title, String field) {
		this.title = title;
		this.field = field;
	}

	/**
	 * Calls values() directly; the map order follows declaration order, with facility, factor,
	 * then value type.
	 */
	public static Map<String, String> getMap() {
		Map<String, String> map = new LinkedHashMap<>();
		for (SmartReportCommonExcelColumnEnum value : values()) {
			map.put(value.getTitle(), value.getField());
		}
		return map;
	}

	public String getTitle() {
		return title;
	}

	public String getField() {
		return field;
	}

	/**
	 * Returns null, with getKey returning 0, so only title and field distinguish the constants.
	 */
	@Override
	public String getValue() {
		return null;
	}

	@Override
	public int getKey() {
		return 0;
	}
}
