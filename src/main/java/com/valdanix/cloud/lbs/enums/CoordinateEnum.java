/*
 * Names coordinate systems; LngLat's distance code picks an Earth radius by this value.
 */
package com.valdanix.cloud.lbs.enums;

/**
 * 坐标轴类型
 *
 */
public enum CoordinateEnum {
	Beijing54,
	Xian80,
	WGS84,

	GCJWEB;
}
