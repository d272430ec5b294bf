package com.valdanix.cloud.zhsw.jcss.enums;

/**
 * Contract for a code and a message. It is separate from IBaseEnum, whose key is a primitive int.
 */
public interface  IEnum {
	
	/**
	 * 返回操作码
	 * @return
	 */
	public Integer getCode();
	
	/**
	 * 返回操作信息
	 * @return
	 */
	public String getMessage(); 

}
