/*
 * Ties each gate-station spreadsheet column header to the name of the field it fills. getMap
 * returns these pairs as a map from header text to field name.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.Map;

/**
 * 闸站excel常量
 */
public enum GateStationColumnEnum implements IBaseEnum {
	NAME("闸站名称", "name"),
	CODE("闸站编码", "code"),
	RIVER_NAME("所属河道", "riverName"),
	TYPE_NAME("闸站类型", "typeName"),
	CATEGORYNAME("闸站类别", "categoryName"),
	GATE_WIDTH("闸门宽度（m)", "gateWidth"),
	GATETOPELEVATION("闸顶高程(m)", "gateTopElevation"),
	GATEBOTTOMELEVATION("闸底高程(m)", "gateBottomElevation"),
	GATEHEIGHT("闸门高度(m)", "gateHeight"),
	DUTYUSERNAME("联系人", "dutyUserName"),
	MANAGEUNITNAME("管理单位", "manageUnitName"),
	OWNERSHIP_UNIT("权属单位", "ownershipUnit"),
	REMARK("备注", "remark"),
	DIVISIONNAME("所属区县", "divisionName");

	private final String title;
	private final String field;

	GateStationColumnEnum(String title, String field) {
		this.title = title;
		this.field = field;
	}


	/**
	 * Keys are the exact header strings, so a sheet header must match character for character,
	 * including the full-width opening and half-width closing bracket in "闸门宽度（m)". A new map is
	 * built on each call.
	 */
	public static Map<String, String> getMap() {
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

	/**
	 * Returns null here, and getKey returns 0, for every column; title and field are the data this
	 * enum carries.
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
