/*
 * Names the supported push types and looks them up from a key string.
 */
package com.valdanix.cloud.mcs.enums;

import org.apache.commons.lang3.StringUtils;

public enum PushTypeEnum {

	/**
	 * 极光推送
	 */
	JPushWithTag;

	/**
	 * Matches the constant's exact, case-sensitive name; blank or unknown keys yield null instead
	 * of throwing.
	 */
	public static PushTypeEnum getByKey(String key) {
		if (StringUtils.isBlank(key)) {
			return null;
		} else {
			for (PushTypeEnum value : PushTypeEnum.values()) {
				if (StringUtils.equals(value.name(), key)) {
					return value;
				}
			}
			return null;
		}
	}

}
