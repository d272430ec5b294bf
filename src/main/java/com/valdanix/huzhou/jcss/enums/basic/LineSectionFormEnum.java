/*
 * Pipe cross-section shapes coded 1 to 6, from circle first to irregular last, with getKey giving
 * the code and getValue the Chinese label.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

public enum LineSectionFormEnum implements IBaseEnum {
	  YUAN(1, "圆形"), 
	  JUXING(2,"矩形"),
	  SNJIAO(3,"三角形"),
	  TUOYUAN(4,"椭圆形"),
	  TIXING(5,"梯形"),
	  BUGUIZE(6,"不规则形状");
	private Integer type;
	
	private String name;
	
	LineSectionFormEnum(Integer type, String name) {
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
