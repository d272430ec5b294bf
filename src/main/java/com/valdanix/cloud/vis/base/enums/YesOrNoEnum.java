package com.valdanix.cloud.vis.base.enums;

/**
 * 
 * 是否
 *
 */
public enum YesOrNoEnum {
	/** 是 */
	YES(1, "是"),
	/** 否 */
	NO(0, "否");

	private final Integer key;

	private final String value;

	private YesOrNoEnum(Integer key, String value) {
		this.key = key;
		this.value = value;
	}

	public Integer getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Description of the key; null for a null or unknown key.
	 */
	public static String findValueByKey(Integer key) {
		for (final YesOrNoEnum e : values()) {
			if (e.getKey().equals(key)) {
				return e.getValue();
			}
		}
		return null;
	}
}
