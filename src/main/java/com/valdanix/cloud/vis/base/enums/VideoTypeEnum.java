/*
 * Lists the network a video device is reached over, each constant pairing the string key stored in
 * VideoDevice.videoType with its label.
 */
package com.valdanix.cloud.vis.base.enums;

/**
 * 
 * 视频类型
 *
 */
public enum VideoTypeEnum {
	/** 共网视频，以设备ID连接 */
	PUBLIC("0", "共网"),
	/** 私网视频，以设备IP连接 */
	PRIVATE("1", "私网");

	private final String key;

	private final String value;

	private VideoTypeEnum(String key, String value) {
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
		// Scans both constants; key "0" gives "共网", while a null or unknown key gives null.
		for (final VideoTypeEnum e : values()) {
			if (e.getKey().equals(key)) {
				return e.getValue();
			}
		}
		return null;
	}
}
