/*
 * Lists how a device is connected, each constant pairing the string key stored in
 * VideoDevice.linkMode with its label.
 */
package com.valdanix.cloud.vis.base.enums;

/**
 * 
 * 连接模式
 *
 */
public enum LinkModeEnum {
	/** 视频服务器 */
	SERVER("0", "视频服务器"),
	/** 客户端 */
	CLIENT("1", "客户端");

	private final String key;

	private final String value;

	private LinkModeEnum(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	// 根据key返回相对应的描述
	public static String getValueByKey(String key) {
		// A linear scan over both constants; a null or unknown key gives null, while "1" gives
		// "客户端".
		for (final LinkModeEnum e : values()) {
			if (e.getKey().equals(key)) {
				return e.getValue();
			}
		}
		return null;
	}
}
