/*
 * Describes the columns of the gate-well liquid-level export sheet. Each constant pairs a Chinese
 * header title with the row field that fills it, and getMap turns them into a title-to-field map.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.analysis;

import com.google.common.collect.Maps;

import java.util.LinkedHashMap;

public enum DataAnalysisGateExcelColumnEnum {

	ONE("时间","time"),
	TWO("开启时长","duration"),
	THREE("闸门井平均液位(m)","avgValue"),
	FOUR("闸门井最高液位(m)","maxValue"),
	FIVE("闸门井最低液位(m)","minValue"),
	;
	private final String title;
	private final String field;
	
	private DataAnalysisGateExcelColumnEnum(String title, String field) {
		this.title = title;
		this.field = field;
	}

	/**
	 * Builds a new map on each call. It walks values() in declaration order, so the LinkedHashMap
	 * keeps columns left to right, time first and minValue last. The titles are all distinct, so
	 * no entry is overwritten.
	 */
	public static LinkedHashMap<String, String> getMap() {
		LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
		for (DataAnalysisGateExcelColumnEnum value : values()) {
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



}
