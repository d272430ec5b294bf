/*
 * Lists the stages of a message's processing, each pairing a key string with a Chinese
 * description.
 */
package com.valdanix.cloud.mcs.enums;

public enum ProcessBaseEnum {

	INIT("Init", "初始"),
	PROCESSING("Processing", "进行中"),
	FAIL("Fail", "失败"), 
	SUCCESS("Success", "成功"), 
	/**
	 * Unlike FAIL, this status's description marks the message as one that may be sent again.
	 */
	Exception("Exception", "异常,可以重新发送");

	private final String key;
	private final String value;

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	private ProcessBaseEnum(String key, String value) {
		this.key = key;
		this.value = value;
	}
}
