package com.valdanix.cloud.lbs.enums;

import java.util.Objects;

/**
 * 坐标系类型
 *
 */
public enum CoordtypeEnum {
	/**
	 * WGS84
	 */
	gps("wgs84"),
	/**
	 * 百度 BD09
	 */
	baidu("bd09"),
	/**
	 * 高德 GCJ02
	 */
	gaode("gcj02"),
	/**
	 * 苏州2000 平面坐标
	 */
	suzhou("suzhou"),
	/**
	 * CGCS2000 3度带高斯投影(中央经线120°E)
	 */
	cgcs2000("cgcs2000");

	private final String key;

	CoordtypeEnum(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	/**
	 * Unknown or null keys give null.
	 */
	public static CoordtypeEnum getByKey(String key) {
		for (CoordtypeEnum e : values()) {
			if (Objects.equals(e.key, key)) {
				return e;
			}
		}
		return null;
	}
}
