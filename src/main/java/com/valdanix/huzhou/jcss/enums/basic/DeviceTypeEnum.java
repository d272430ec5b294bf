/*
 * Two auxiliary device kinds, the pump coded 1 and the gate coded 2, exposing the code through
 * getKey and the Chinese label through getValue.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

public enum DeviceTypeEnum implements IBaseEnum {
	  FSB(1, "附属泵"), 
	  FSZ(2,"附属闸");
	private Integer type;
	
	private String name;
	
	DeviceTypeEnum(Integer type, String name) {
		this.type = type;
		this.name = name;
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
