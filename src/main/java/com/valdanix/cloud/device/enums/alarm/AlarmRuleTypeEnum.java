/*
 * Maps the two alarm rule kinds between a short code key and a display label, with lookups in both
 * directions. getByKey and getByValue scan values() in declaration order and compare
 * case-insensitively through Hutool. getValueByKey and getKeyByValue are built on them and pass
 * their null result straight through.
 */
package com.valdanix.cloud.device.enums.alarm;

import cn.hutool.core.util.StrUtil;

import lombok.Getter;

import org.springframework.lang.Nullable;

public enum AlarmRuleTypeEnum {

    /**
     * 单因子
     */
    SINGLE("SINGLE", "单因子"),

    /**
     * 多因子
     */
    MULTI("MULTI", "多因子");

    @Getter
    private final String key;

    @Getter
    private final String value;

    AlarmRuleTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Blank input, null included, skips the scan and returns null. The compare ignores case, so
     * "single" and "Single" both resolve to SINGLE.
     */
    @Nullable
    public static AlarmRuleTypeEnum getByKey(@Nullable String key) {
        if (StrUtil.isNotBlank(key)) {
            for (AlarmRuleTypeEnum item : AlarmRuleTypeEnum.values()) {
                if (StrUtil.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getValueByKey(@Nullable String key) {
        AlarmRuleTypeEnum item = getByKey(key);
        return item == null ? null : item.getValue();
    }

    /**
     * Finds a constant by its display label and returns null when no label matches.
     */
    @Nullable
    public static AlarmRuleTypeEnum getByValue(@Nullable String value) {
        if (StrUtil.isNotBlank(value)) {
            for (AlarmRuleTypeEnum item : AlarmRuleTypeEnum.values()) {
                if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getKeyByValue(@Nullable String value) {
        AlarmRuleTypeEnum item = getByValue(value);
        return item == null ? null : item.getKey();
    }
}
