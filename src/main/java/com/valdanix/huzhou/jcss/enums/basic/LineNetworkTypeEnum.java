/*
 * Pipe network kind, with rainwater coded 1, sewage 2 and combined 3, exposed through getKey and
 * the Chinese label through getValue.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

public enum LineNetworkTypeEnum implements IBaseEnum {
	  YS(1, "雨水管线"), 
	  WS(2,"污水管线"),
	  HS(3,"雨污合流管线");
	private Integer type;
	
	private String name;
	
	LineNetworkTypeEnum(Integer type, String name) {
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
