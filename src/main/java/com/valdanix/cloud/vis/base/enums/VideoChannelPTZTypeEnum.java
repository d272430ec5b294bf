/*
 * Lists four pan-tilt-zoom capability levels with Integer codes 1 to 4 and display labels, and
 * resolves a code back to its label.
 */
package com.valdanix.cloud.vis.base.enums;

/**
 * 
 * ptz 状态
 *
 */
public enum VideoChannelPTZTypeEnum {
	
	/** 全方位云台 */
	PZT(1, "全方位云台"),
	/** 只有变焦，不带转动 */
	NOPT(2, "只有变焦，不带转动"),
	/** 只有转动，不带变焦 */
	NOZ(3, "只有转动，不带变焦"),
	/** 无云台，无变焦 */
	NO(4, "无云台，无变焦");

	// 定义私有变量
	private final Integer key;
	// 定义私有变量
	private final String value;

	// 构造函数，枚举类型只能为私有
	private VideoChannelPTZTypeEnum(Integer key, String value) {
		this.key = key;
		this.value = value;
	}

	public Integer getKey() {
		return key;
	}

    public String getValue()
    {
         return value;
    }
    
    /**
     * Compares with equals, so any Integer holding 3 yields the NOZ label, while null or a code
     * outside 1 to 4 returns null.
     */
    public static String findValueByKey(Integer key)
    {
    	if(null == key)
    	{
    		return null;
    	}
    	
    	for (final VideoChannelPTZTypeEnum e : values()) 
    	{
    		if(key.equals(e.getKey()))
    		{
    			return e.getValue();
    		}
		}
    	return null;
    }
}
