/*
 * Names the three contract states, each pairing a short key with a display label. getByKey and
 * getByValue scan values() in declaration order with a case-insensitive match and return null on
 * blank or unmatched input; getValueByKey and getKeyByValue go through them and pass that null on.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.contract;

import cn.hutool.core.util.StrUtil;

public enum ContractStatusEnum {

	WDQ("WDQ", "未到期"), JJDQ("JJDQ", "即将到期"),

	YDQ("YDQ", "已到期");
	
	private final String key;
    private final String value;

    ContractStatusEnum(final String key, final String value) {
        this.key = key;
        this.value = value;
    }
    
    public String getKey() {
		return this.key;
	}

	public String getValue() {
		return this.value;
	}
    
    /**
     * For example getByKey("jjdq") returns JJDQ, while getByKey("  ") returns null because the
     * blank check fails before the loop runs.
     */
    public static ContractStatusEnum getByKey(String key) {
        if (StrUtil.isNotBlank(key)) {
            for (ContractStatusEnum target : ContractStatusEnum.values()) {
                if (StrUtil.equalsIgnoreCase(key, target.getKey())) {
                    return target;
                }
            }
        }
        return null;
    }
    public static String getValueByKey(String key) {
    	ContractStatusEnum target = ContractStatusEnum.getByKey(key);
    	return target == null ? null : target.getValue();
    }
    
    public static ContractStatusEnum getByValue(String value) {
    	if (StrUtil.isNotBlank(value)) {
    		for (ContractStatusEnum target : ContractStatusEnum.values()) {
    			if (StrUtil.equalsIgnoreCase(value, target.getValue())) {
    				return target;
    			}
    		}
    	}
    	return null;
    }
    public static String getKeyByValue(String value) {
    	ContractStatusEnum target = getByValue(value);
    	return target == null ? null : target.getKey();
    }
}
