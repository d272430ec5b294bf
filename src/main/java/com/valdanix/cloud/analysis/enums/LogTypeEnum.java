/*
 * Three log categories, each with a key string and a display value; getByKey maps a stored key
 * back to its constant.
 */
package com.valdanix.cloud.analysis.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * @ClassName LogTypeEnum
 * @Description 日志类型枚举
 */
public enum LogTypeEnum {

    /**
     * 日志类型
     */
    MENU("Menu", "菜单"),
    FUNCTION("Function", "功能"),
    ACTION("Action", "行为");

    private final String key;
    private final String value;

    LogTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Linear, case-sensitive scan: a blank, null or unknown key returns null, so "menu" yields
     * null while "Menu" yields MENU.
     */
    public static LogTypeEnum getByKey(final String key) {
        if (StringUtils.isNotBlank(key)) {
            for (LogTypeEnum e : LogTypeEnum.values()) {
                if (e.getKey().equals(key)) {
                    return e;
                }
            }
        }
        return null;
    }

}
