/*
 * Fixed set of CRUD operation kinds, each pairing a lowercase key with a Chinese display label.
 */
package com.valdanix.cloud.vfs.data.dto;

public enum Operate {
	QUERYLIST("querylist","查询列表"),
	ADD("add","新增"),
	VIEW("view","查看"),
	UPDATE("update","修改"),
	DELETE("delete","删除");
	
	private final String key;
	private final String value;
    
    Operate(String key, String value) {
        this.key = key;
        this.value = value;
    }
    
	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
