/*
 * Pipe flow regime, with pressure coded 1, gravity 2 and other 3; getKey gives the code and
 * getValue the Chinese label.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

public enum LinePressureTypeEnum implements IBaseEnum {
	  YL(1, "压力"), 
	  ZL(2,"重力"),
	  OTHER(3,"其他");
	private Integer type;
	
	private String name;
	
	LinePressureTypeEnum(Integer type, String name) {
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
