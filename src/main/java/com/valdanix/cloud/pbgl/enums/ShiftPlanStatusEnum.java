/*
 * Statuses a shift plan can be in, each with a key and a label. getByKey finds a constant by exact
 * key, getValueByKey maps it to its label, and getMap lists all three for display.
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

@Getter
@AllArgsConstructor
public enum ShiftPlanStatusEnum {
	INIT("Init", "进行中"),
	SUCCESS("Success", "成功"),
	FAIL("Fail", "失败");


	private String key;

	private String value;

	public static Optional<String> getValueByKey(String key) {
		// Empty when the key is null, blank or matches none of Init, Success, Fail.
		return getByKey(key).map(shiftTypeEnum -> shiftTypeEnum.getValue());
	}

	public static Optional<ShiftPlanStatusEnum> getByKey(String key) {
		// Case-sensitive: "success" does not match SUCCESS.
		if (StringUtils.isNotBlank(key)) {
			for (ShiftPlanStatusEnum e : ShiftPlanStatusEnum.values()) {
				if (key.equals(e.getKey())) {
					return Optional.of(e);
				}
			}
		}

		return Optional.empty();
	}
	
    /**
     * Each entry uses the keys "key" and "value", not "code" and "value" as the Dynamic* enums do,
     * so consumers must read the matching field name.
     */
    public static List<Map<String,String>> getMap(){
		List<Map<String, String>> list = new ArrayList<>();
		for (ShiftPlanStatusEnum e : ShiftPlanStatusEnum.values()) {
            Map<String, String> map = new HashMap<>();
            map.put("key", e.key);
            map.put("value", e.value);
            list.add(map);
		}
		return list;
	}
}
