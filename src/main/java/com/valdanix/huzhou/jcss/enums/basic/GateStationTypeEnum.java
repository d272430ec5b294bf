/*
 * Gate station kinds, with the sewage interception gate coded 1 and the river drainage gate coded
 * 2; findByType maps a stored code back to its constant.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

public enum GateStationTypeEnum implements IBaseEnum {
	
	  JWZ(1, "截污闸"), 
	  HDPLZ(2,"河道排涝闸");
	
	private Integer type;
	
	private String name;
	
	GateStationTypeEnum(Integer type, String name) {
		this.type = type;
		this.name = name;
	}
	
	public static GateStationTypeEnum findByType(Integer type) {
		for (GateStationTypeEnum typeEnum : GateStationTypeEnum.values()) {
			// Boxing the key and calling equals means a null type matches nothing and returns null
			// instead of throwing.
			if (Integer.valueOf(typeEnum.getKey()).equals(type)) {
				return typeEnum;
			}
		}
		return null;
	}
	
	@Override
	public String getValue() {
		return name;
	}

	@Override
	public int getKey() {
		return this.type;
	}

}
