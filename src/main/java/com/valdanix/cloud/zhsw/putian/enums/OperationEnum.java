/*
 * Pairs keys 1 to 7 with an operator or punctuation token; getValue returns the token, e.g. COMMA
 * gives ",".
 */
package com.valdanix.cloud.zhsw.putian.enums;

public enum OperationEnum implements IBaseEnum {

	LIKE(1,"like"),
	EQUAL(2,"="),
	UNDERLINE(3,"_"),
	SEMICOLON(4,";"),
	DROP(5,"."),
	COMMA(6,","),
	HORIZONTAL(7,"-"),
	;
	private Integer type;
	private String name;
	
	OperationEnum(Integer type, String name) {
		this.type = type;
		this.name = name;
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
