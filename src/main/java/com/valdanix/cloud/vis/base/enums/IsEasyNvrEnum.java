/*
 * Maps a Boolean flag to a yes/no display label, and getValueByKey does the reverse lookup.
 */
package com.valdanix.cloud.vis.base.enums;

public enum IsEasyNvrEnum {
	
	/** 是 */
	YES(true, "是"),
	/** 否 */
	NO(false, "否");

	// 定义私有变量
	private final Boolean key;
	// 定义私有变量
	private final String  value;

	// 构造函数，枚举类型只能为私有
	private IsEasyNvrEnum(Boolean key, String value) {
		this.key = key;
		this.value = value;
	}

	public Boolean getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	// 根据key返回相对应的描述
	public static String getValueByKey(Boolean key) {
		// A null key returns null, and so does a key that matches neither constant under the
		// reference comparison below.
		if (null != key) {
			for (final IsEasyNvrEnum enums : IsEasyNvrEnum.values()) {
				if (enums.getKey() == key) {
					return enums.getValue();
				}
			}
		}
		return null;
	}
}
