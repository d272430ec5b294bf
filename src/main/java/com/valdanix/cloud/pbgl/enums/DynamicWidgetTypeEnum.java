/*
 * Fixed set of three widget kinds, each with a key and a display label. getByKey resolves a key,
 * getValueByKey maps that result to the label, and getMap lists every constant as a code/value
 * pair.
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
public enum DynamicWidgetTypeEnum {
	INPUT("Input", "输入框"),
	LIST("List", "列表"),
	TREE("Tree", "树");

	private String key;
	private String value;

	public static Optional<String> getValueByKey(String key) {
		return getByKey(key).map(DynamicWidgetTypeEnum::getValue);
	}

	public static Optional<DynamicWidgetTypeEnum> getByKey(String key) {
		// A null or blank key returns empty without scanning; otherwise the first constant whose
		// key equals it exactly wins, e.g. "Tree" gives TREE.
		if (StringUtils.isNotBlank(key)) {
			for (DynamicWidgetTypeEnum e : DynamicWidgetTypeEnum.values()) {
				if (key.equals(e.getKey())) {
					return Optional.of(e);
				}
			}
		}

		return Optional.empty();
	}

	public static List<Map<String,String>> getMap(){
		List<Map<String,String>> list = new ArrayList<>();
		for (DynamicWidgetTypeEnum e : DynamicWidgetTypeEnum.values()) {
			// Entries use keys "code" and "value" and follow declaration order: Input, List, Tree.
			list.add(new HashMap<String,String>(){{
				put("code",e.getKey());
				put("value",e.getValue());
			}});
		}
		return list;
	}
}
