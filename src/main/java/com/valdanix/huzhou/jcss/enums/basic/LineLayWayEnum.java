/*
 * How a pipe line is laid, coded 0 to 7 from direct burial through the other category, with getKey
 * returning the code and getValue the Chinese label.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

public enum LineLayWayEnum implements IBaseEnum {
//		  直埋
//		  矩形管沟
//		  圆形管沟
//		  拱形管沟
//		  人防
//		  管块
//		  套管（管埋）
//		  其他（架空）。牵引、顶管
	  ZHI_MAI(0, "直埋"), 
	  /**
	   * Codes start at 0 with ZHI_MAI, so IBaseEnum.fromValue with 0 returns that constant rather
	   * than failing.
	   */
	  JU_XING(1,"矩形管沟"),
	  YUAN_XING(2,"圆形管沟"),
	  GONG_XING(3,"拱形管沟"),
	  REN_FANG(4,"人防"),
	  GUAN_KUAI(5,"管块"),
	  TAO_GUAN(6,"套管（管埋）"),
	  OTHER(7,"其他（架空）。牵引、顶管");
	private Integer type;
	
	private String name;
	
	LineLayWayEnum(Integer type, String name) {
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
