/*
 * Names four coordinate systems, each pairing a key string with a display label. No lookup by key
 * exists here, so callers must match keys exactly; note that GCJ_02_K's key is uppercase with
 * hyphens, unlike the other three.
 */
package com.valdanix.cloud.vis.base.enums;

public enum CoordinatesEnum {
	
	/** 百度坐标 */
	BD_09("bd09", "百度坐标（BD-09）"),
	/** 高德坐标 */
	GCJ_02("gcj02", "火星坐标 "),
	/** 高德坐标 转为k码*/
	GCJ_02_K("GCJ-02-K", "火星坐标（转为K码）"),
	/** 国际坐标 */
	WGS84("wgs84", "WGS84");

	// 定义私有变量
	private final String key;
	// 定义私有变量
	private final String value;

	// 构造函数，枚举类型只能为私有
	private CoordinatesEnum(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
