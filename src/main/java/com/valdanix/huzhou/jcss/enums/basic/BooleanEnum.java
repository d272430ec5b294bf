/*
 * Yes/no flag stored as code 1 for TRUE and 0 for FALSE, with Chinese labels as the display text.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

public enum BooleanEnum implements IBaseEnum {
	TRUE(1,"是"),
	FALSE(0,"否");
	private Integer type;

	private String name;

	BooleanEnum(Integer type, String name) {
		this.type = type;
		this.name = name;
	}
	
	@Override
	public String getValue() {
		return name;
	}

	@Override
	public int getKey() {
		// Unboxes the Integer code to the int that Jackson serializes.
		return this.type;
	}
}
