/*
 * Describes the columns of the pump-pool export sheet. Each constant pairs a Chinese header title
 * with the row field that fills it, and getMap turns them into a title-to-field map.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.analysis;

import com.google.common.collect.Maps;

import java.util.LinkedHashMap;

public enum DataAnalysisPumpExcelColumnEnum {

	ONE("时间","time"),
	TWO("开启时长","duration"),
	/**
	 * This is the only column not shared with the gate sheet. Its title gives the unit as
	 * ten-thousand cubic metres.
	 */
	THREE("总排涝量(万m³)","totalDrainage"),
	FOUR("泵池平均液位(m)","avgValue"),
	FIVE("泵池最高液位(m)","maxValue"),
	SIX("泵池最低液位(m)","minValue"),

	;
	private final String title;
	private final String field;
	
	private DataAnalysisPumpExcelColumnEnum(String title, String field) {
		this.title = title;
		this.field = field;
	}

	/**
	 * Returns a new map per call, in declaration order, so the six columns run time, duration,
	 * totalDrainage, avgValue, maxValue, minValue.
	 */
	public static LinkedHashMap<String, String> getMap() {
		LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
		for (DataAnalysisPumpExcelColumnEnum value : values()) {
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
