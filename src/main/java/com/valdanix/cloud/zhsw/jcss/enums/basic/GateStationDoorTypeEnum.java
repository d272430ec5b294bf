/*
 * Codes the two gate door types as 1 and 2, with their Chinese labels, and maps a stored code back
 * to its constant.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 *
 * 闸站闸门类型枚举
 */
public enum GateStationDoorTypeEnum implements IBaseEnum {
	CZSJ(1,"垂直升降"),
	KQS(2,"可倾式");
	
	private Integer type;
	
	private String name;

	private GateStationDoorTypeEnum(Integer type, String name) {
		this.type = type;
		this.name = name;
	}

	/**
	 * A null or unmatched type, such as 3, returns null; comparing the boxed key with equals means
	 * the argument is never unboxed.
	 */
	public static GateStationDoorTypeEnum findByType(Integer type) {
		for (GateStationDoorTypeEnum typeEnum : GateStationDoorTypeEnum.values()) {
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
