/*
 * Maps a single display title to a string key. getMap yields a one-entry map from that title to
 * its key, built anew on each call.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum ExportUniqueKeyEnum implements IBaseEnum {
	
	MAJOR_WATER_USERS("用水大户", "zhsw_major_water_users");

	
	private final String title;
	private final String field;
	
	ExportUniqueKeyEnum(String title, String field) {
		this.title = title;
		this.field = field;
	}
	
	public static LinkedHashMap<String, String> getMap() {
		// Capacity 16 leaves room well beyond the one constant, so the map never resizes here.
		LinkedHashMap<String, String> map = new LinkedHashMap<>(16);
		for (ExportUniqueKeyEnum value : ExportUniqueKeyEnum.values()) {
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
