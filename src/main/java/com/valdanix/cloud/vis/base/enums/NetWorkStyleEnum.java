package com.valdanix.cloud.vis.base.enums;

/**
 * 
 * 联网方式；专线不计播放时长
 *
 */
public enum NetWorkStyleEnum {
	/** 专线 */
	SPECIALLINE("0", "专线"),
	/** 流量（按时长计费） */
	FLOW("1", "流量");

	private final String key;

	private final String value;

	private NetWorkStyleEnum(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Gives the description (value) of the constant whose key is given; null for an unknown key.
	 */
	public static String getKeyByValue(String key) {
		for (final NetWorkStyleEnum e : values()) {
			if (e.getKey().equals(key)) {
				return e.getValue();
			}
		}
		return null;
	}
}
