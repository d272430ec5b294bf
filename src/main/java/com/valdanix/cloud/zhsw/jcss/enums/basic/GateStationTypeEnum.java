/*
 * Codes the four gate station types as 1 to 4, with their Chinese labels, and maps a code back to
 * its constant by a linear scan.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 *
 * 闸站类型枚举
 */
public enum GateStationTypeEnum implements IBaseEnum {
	JWZ(1,"截污闸"),
	HDPLZ(2,"河道排涝闸"),
	YSZ(3,"引水闸"),
	PSZ(4,"排水闸");
	
	private Integer type;
	
	private String name;

	private GateStationTypeEnum(Integer type, String name) {
		this.type = type;
		this.name = name;
	}

	/**
	 * Compares the boxed key with equals, so findByType(4) gives PSZ, while null or 5 gives null.
	 */
	public static GateStationTypeEnum findByType(Integer type) {
		for (GateStationTypeEnum typeEnum : GateStationTypeEnum.values()) {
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
