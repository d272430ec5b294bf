/*
 * Pipe materials coded 1 to 11, from plain concrete through other, with getKey giving the stored
 * code and getValue the Chinese label that IBaseEnum.fromName matches against.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

public enum LineTextureEnum implements IBaseEnum {
//	1	混凝土管
//	2	钢筋混凝土管
//	3	陶土管
//	4	PE（聚乙烯）管
//	5	HDPE（高密度聚乙烯）管
//	6	UPVC管
//	7	铸铁管
//	8	玻璃钢夹砂管
//	9	钢管
//	10	石棉水泥管
//	11	其他
	  HNT(1, "混凝土管"), 
	  GJHNT(2,"钢筋混凝土管"),
	  TAOTU(3,"陶土管"),
	  PE(4,"PE（聚乙烯）管"),
	  HDPE(5,"HDPE（高密度聚乙烯）管"),
	  UPVC(6,"UPVC管"),
	  ZT(7,"铸铁管"),
	  BOLIGANG(8,"玻璃钢夹砂管"),
	  GANG(9,"钢管"),
	  SHIMIAN(10,"石棉水泥管"),
	  OTHER(11,"其他");
	private Integer type;
	
	private String name;
	
	LineTextureEnum(Integer type, String name) {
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
