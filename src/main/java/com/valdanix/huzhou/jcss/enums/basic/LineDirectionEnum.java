/*
 * Pipe flow direction, with forward coded 0 and reverse coded 1; findByType turns a code back into
 * its constant.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

public enum LineDirectionEnum implements IBaseEnum {
	  POSITIVE(0, "正向"), 
	  REVERSE(1,"反向");
	
	private Integer type;
	
	private String name;
	
	LineDirectionEnum(Integer type, String name) {
		this.type = type;
		this.name = name;
	}
	
	public static LineDirectionEnum findByType(Integer type) {
		for (LineDirectionEnum typeEnum : LineDirectionEnum.values()) {
			// A null or unknown type returns null, while 1 gives REVERSE.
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
