/*
 * District kind, with rainwater coded 1 and sewage coded 2; getKey gives the code and getValue the
 * Chinese label.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

public enum DistrictTypeEnum implements IBaseEnum {

	  YS(1, "雨水"), 
	  WS(2,"污水");
	
	private Integer type;
	
	private String name;
	
	DistrictTypeEnum(Integer type, String name) {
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
