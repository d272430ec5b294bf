/*
 * Columns of a gate station list, each pairing a Chinese header title with a field name, which
 * getMap collects into a title-to-field map.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.google.common.collect.Maps;
import com.valdanix.huzhou.jcss.enums.IBaseEnum;

import java.util.Map;

/**
 * 闸站的列
 */
public enum GateStationColumnEnum implements IBaseEnum {

	NAME("闸站名称", "name"),
	CODE("闸站编码", "code"),
	RIVER_NAME("所属河道", "riverName"),
	TYPE_NAME("闸站类型", "typeName"),
	GATE_WIDTH("闸门宽度（m)", "gateWidth"),
	OWNERSHIP_UNIT("权属单位", "ownershipUnit");

	private final String title;
	private final String field;

	GateStationColumnEnum(String title, String field) {
		this.title = title;
		this.field = field;
	}

	public static Map<String, String> getMap() {
		// A plain HashMap is used, so unlike the analysis column enums, the map's iteration order
		// does not follow declaration order.
		Map<String, String> map = Maps.newHashMap();
		for (GateStationColumnEnum value : values()) {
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

	@Override
	public String getValue() {

		// A null label and key 0 for every constant leave the IBaseEnum lookups unable to tell the
		// columns apart.
		return null;
	}

	@Override
	public int getKey() {

		return 0;
	}
}
