/*
 * Codes the rain and sewage categories of a gate station as 1 and 2, with their Chinese labels,
 * and maps a stored code back to its constant.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 *
 * 闸站类别枚举
 */
public enum GateStationCategoryEnum implements IBaseEnum {
	YS(1,"雨水"),
	WS(2,"污水");
	
	private Integer type;
	
	private String name;

	private GateStationCategoryEnum(Integer type, String name) {
		this.type = type;
		this.name = name;
	}

	/**
	 * Boxes each key and compares it with equals, so a null or unknown type returns null instead
	 * of throwing.
	 */
	public static GateStationCategoryEnum findByType(Integer type) {
		for (GateStationCategoryEnum typeEnum : GateStationCategoryEnum.values()) {
			if (Integer.valueOf(typeEnum.getKey()).equals(type)) {
				return typeEnum;
			}
		}
		return null;
	}

	@Override
	public String getValue() {
		return this.name;
	}

	@Override
	public int getKey() {
		return this.type;
	}
}
