/*
 * Classifies flood seasons by key, 1 to 4: spring, plum-rain, typhoon and non-flood. getValue
 * returns the Chinese name, so IBaseEnum's generic lookups work on it.
 */
package com.valdanix.cloud.zhsw.qxjc.enums;

/**
 * 汛期的类型
 */
public enum HydrologicalTypeEnum implements IBaseEnum {

	/**
	 * 汛期的类型:1春汛;2梅汛;3台汛;4非汛期
	 */
	CHUN_XUN(1,"春汛"),
	MEI_XUN(2,"梅汛"),
	TAI_XUN(3,"台汛"),
	FEI_XUN(4,"非汛期");
;

	private Integer type;
	private String name;

	HydrologicalTypeEnum(Integer type,String name){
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
