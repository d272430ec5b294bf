/*
 * Fixed set of value types a dynamic field can hold, each with a key and a display label. getByKey
 * does the key match, getValueByKey maps a match to its label, and getMap lists all four constants
 * as code/value pairs.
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
public enum DynamicDataTypeEnum {
	INTEGER("Integer", "整数"),
	DOUBLE("Double", "小数"),
	STRING("String", "字符串"),
	OBJECT("Object", "对象");

	private String key;
	private String value;

	/**
	 * Empty Optional when the key is null, blank or unknown.
	 */
	public static Optional<String> getValueByKey(String key) {
		return getByKey(key).map(DynamicDataTypeEnum::getValue);
	}

	public static Optional<DynamicDataTypeEnum> getByKey(String key) {
		// Exact, case-sensitive match: "Integer" finds INTEGER, "integer" finds nothing.
		if (StringUtils.isNotBlank(key)) {
			for (DynamicDataTypeEnum e : DynamicDataTypeEnum.values()) {
				if (key.equals(e.getKey())) {
					return Optional.of(e);
				}
			}
		}

		return Optional.empty();
	}

	public static List<Map<String,String>> getMap(){
		List<Map<String,String>> list = new ArrayList<>();
		for (DynamicDataTypeEnum e : DynamicDataTypeEnum.values()) {
			// One anonymous HashMap subclass per constant with keys "code" and "value"; the list
			// holds four entries in declaration order.
			list.add(new HashMap<String,String>(){{
				put("code",e.getKey());
				put("value",e.getValue());
			}});
		}
		return list;
	}
}
