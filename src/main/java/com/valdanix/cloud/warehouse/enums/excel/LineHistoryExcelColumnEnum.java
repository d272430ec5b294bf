/*
 * Lists the ten columns of a pipeline history sheet as title and field pairs, with no required
 * flag. getMap returns them in declaration order as a fresh map on each call.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum LineHistoryExcelColumnEnum implements IBaseEnum {

	CODE("管道编号", "code"),
	NETWORK_TYPE_STR("管道类别", "networkTypeName"),
	OWNERSHIP_UNIT("权属单位", "ownershipUnit"),
	LINE_TEXTURE_STR("管道材质", "lineTextureName"),
	/**
	 * This title uses full-width parentheses, unlike the ASCII ones in 管径(mm). A title lookup must
	 * match whichever form is written here exactly.
	 */
	LINE_LENGTH("管道长度（m）", "lineLength"),
	DS("管径(mm)", "ds"),
	ROAD_NAME("所在道路", "roadName"),
	STATUS_NAME("当前状态", "statusName"),
	UPDATE_TIME("更新时间", "updateTime"),
	manageUnitName("管理单位", "manageUnitName");

	private final String title;
	private final String field;

	LineHistoryExcelColumnEnum(String title, String field) {
		this.title = title;
		this.field = field;
	}

	public static LinkedHashMap<String, String> getMap() {
		// Ten entries stay under the capacity-16 threshold of 12, so no resize occurs while
		// filling.
		LinkedHashMap<String, String> map = new LinkedHashMap<>(16);
		for (LineHistoryExcelColumnEnum value : LineHistoryExcelColumnEnum.values()) {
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
	 * @return
	 * @method getValue
	 */
	@Override
	public String getValue() {
		return null;
	}

	/**
	 * getKey
	 *
	 * @return
	 * @method getKey
	 */
	@Override
	public int getKey() {
		return 0;
	}

}
