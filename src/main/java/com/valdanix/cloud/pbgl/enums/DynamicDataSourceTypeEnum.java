/*
 * Fixed set of data-source kinds, each pairing a short key with a display label. getByKey does the
 * matching, getValueByKey reuses it to reach the label, and getMap turns every constant into a
 * code/value pair for listing.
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
public enum  DynamicDataSourceTypeEnum {
	REST("Rest", "外部rest接口"),
	JSON("Json", "本地json数据");
	private String key;
	private String value;

	/**
	 * Returns the label for a key, or an empty Optional when getByKey finds no match.
	 */
	public static Optional<String> getValueByKey(String key) {
		return getByKey(key).map(DynamicDataSourceTypeEnum::getValue);
	}

	public static Optional<DynamicDataSourceTypeEnum> getByKey(String key) {
		// Null or blank keys skip the scan and yield empty; matching is exact and case-sensitive,
		// so "rest" does not find REST.
		if (StringUtils.isNotBlank(key)) {
			for (DynamicDataSourceTypeEnum e : DynamicDataSourceTypeEnum.values()) {
				if (key.equals(e.getKey())) {
					return Optional.of(e);
				}
			}
		}

		return Optional.empty();
	}

	public static List<Map<String,String>> getMap(){
		List<Map<String,String>> list = new ArrayList<>();
		for (DynamicDataSourceTypeEnum e : DynamicDataSourceTypeEnum.values()) {
			// Each entry is an anonymous HashMap subclass with keys "code" and "value", added in
			// declaration order, e.g. {code=Rest, value=...}.
			list.add(new HashMap<String,String>(){{
				put("code",e.getKey());
				put("value",e.getValue());
			}});
		}
		return list;
	}
}
