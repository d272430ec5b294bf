/*
 * Units a shift cycle can be counted in, each with a key and a label. Lookup goes through
 * getByKey, and getMap gives all of them as one key-to-label map.
 */
package com.valdanix.cloud.pbgl.enums;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 排班单位枚举
 */
@Getter
@AllArgsConstructor
public enum ShiftCycleUnitEnum {
	WEEK("Week","周"),
	DAY("Day","天");;

	private String key;
	private String value;

	public static  Optional<String> getValueByKey(String key){
		return getByKey(key).map(v -> v.getValue());
	}

	public static Optional<ShiftCycleUnitEnum> getByKey(String key) {
		// Null, blank or differently cased keys such as "week" return empty.
		if (StringUtils.isNotBlank(key)) {
			for (ShiftCycleUnitEnum e : ShiftCycleUnitEnum.values()) {
				if (key.equals(e.getKey())) {
					return Optional.of(e);
				}
			}
		}

		return Optional.empty();
	}
	
    /**
     * Unlike the list-returning enums, this returns a single HashMap from key to label, e.g. Week
     * to its label; iteration order is not guaranteed.
     */
    public static Map<String,String> getMap(){
		Map<String,String> map = new HashMap<>();
		for (ShiftCycleUnitEnum e : ShiftCycleUnitEnum.values()) {
			map.put(e.getKey(), e.getValue());
		}
		return map;
	}
}
