/*
 * Describes a second pipeline column layout of sixteen columns, each with a header title, field
 * name and required flag. getMap returns title to field in declaration order, and getRequired
 * reads the flag. Eight columns are required: the first seven and pressureTypeStr.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum LineExcelPtColumnEnum implements IBaseEnum {

	CODE("管道编码", "code", true),
	START_POINT("起点编码", "startPoint", true),
	END_POINT("终点编码", "endPoint", true),
	LENGTH("管长(m)", "lineLength", true),
	/**
	 * Only the title reaches the map, so the 起点埋深(m) header is what gets matched. Its value goes
	 * to startZ whatever the constant is called.
	 */
	START_Z("起点埋深(m)", "startZ", true),
	END_Z("终点埋深(m)", "endZ", true),
	DS("管径(mm)", "ds", true),
	TEXTURE("管材", "lineTextureStr", false),
	flowDirectionStr("流向", "flowDirectionStr", false),
	layWayStr("埋设方式", "layWayStr", false),
	pressureTypeStr("压力类型", "pressureTypeStr", true),
	roadName("所在道路", "roadName", false),
	DIVISION("行政区划", "divisionStr", false),
	manageUnitName("管理单位", "manageUnitName", false),
	INFOTIME("数据获取时间", "infoTime", false),
	REMARK("备注", "remark", false);
	/**
	 * 导入key
	 */
	private final String title;

	/**
	 * 导出key
	 */
	private final String field;

	/**
	 * 是否必填
	 */
	private final Boolean required;

	LineExcelPtColumnEnum(String title, String field, Boolean required) {
		this.title = title;
		this.field = field;
		this.required = required;
	}

	public Boolean getRequired() {
		return required;
	}

	public static LinkedHashMap<String, String> getMap() {
		// Sixteen entries pass the capacity-16 threshold of 12, so this map resizes once, at the
		// thirteenth entry.
		LinkedHashMap<String, String> map = new LinkedHashMap<>(16);
		for (LineExcelPtColumnEnum value : LineExcelPtColumnEnum.values()) {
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
	 * getValue
	 *
	 * @return java.lang.String
	 * @method getValue
	 */
	@Override
	public String getValue() {
		return null;
	}

	/**
	 * getKey
	 *
	 * @return int
	 * @method getKey
	 */
	@Override
	public int getKey() {
		return 0;
	}

}
