package com.valdanix.cloud.lbs.enums;

import java.util.Objects;

/**
 * 图元形状类型
 *
 */
public enum ShapeTypeEnum {
	//点
	POINT("point"),
	//直线
	LINE("line"),
	//多折线
	POLYLINE("polyline"),
	//多边形
	POLYGON("polygon"),
	//矩形
	RECTANGLE("rectangle"),
	//圆
	CIRCLE("circle");

	private final String key;

	ShapeTypeEnum(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	/**
	 * Unknown or null keys give null.
	 */
	public static ShapeTypeEnum getByKey(String key) {
		for (ShapeTypeEnum e : values()) {
			if (Objects.equals(e.key, key)) {
				return e;
			}
		}
		return null;
	}
}
