/*
 * Kinds of object a shift can be scheduled for, each with a key and a label. getByKey resolves a
 * key, getValueByKey maps that result to the label, and getMap lists all seven constants as
 * key/value pairs in declaration order.
 */
package com.valdanix.cloud.pbgl.enums;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 排班类型
 */
@Getter
@AllArgsConstructor
public enum ShiftTypeEnum {
	STAFF("Staff", "人员"),
	ROAD("Road", "路段"),
	CAR("Car", "车辆"),
	/**
	 * Keys from here on are upper case with underscores, unlike the first three, and matching is
	 * case-sensitive, so callers must send exactly "CC_CAR", not "Cc_Car".
	 */
	CC_CAR("CC_CAR", "餐厨车辆"),
	ALARM_CAR("ALARM_CAR", "报警车辆"),
	SHJA_CAR("SHJA_CAR", "静安车辆"),
	LJ_CAR("LJ_CAR", "垃圾车辆");

	private String key;

	private String value;

	public static Optional<String> getValueByKey(String key) {
		return getByKey(key).map(shiftTypeEnum -> shiftTypeEnum.getValue());
	}

	public static Optional<ShiftTypeEnum> getByKey(String key) {
		// Null or blank keys skip the loop and return empty.
		if (StringUtils.isNotBlank(key)) {
			for (ShiftTypeEnum e : ShiftTypeEnum.values()) {
				if (key.equals(e.getKey())) {
					return Optional.of(e);
				}
			}
		}

		return Optional.empty();
	}
	
    /**
     * Each entry is a plain HashMap with keys "key" and "value"; the list keeps declaration order,
     * Staff first and LJ_CAR last.
     */
    public static List<Map<String,String>> getMap(){
		List<Map<String, String>> list = new ArrayList<>();
		for (ShiftTypeEnum e : ShiftTypeEnum.values()) {
            Map<String, String> map = new HashMap<>();
            map.put("key", e.key);
            map.put("value", e.value);
            list.add(map);
		}
		return list;
	}
}
