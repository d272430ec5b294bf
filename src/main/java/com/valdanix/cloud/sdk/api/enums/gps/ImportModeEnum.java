/*
 * Lists three import modes, each with a key equal to its constant name and a Chinese label.
 * getByKey and getByValue resolve a mode, ignoring case. The two string helpers call them and
 * return the opposite side, or null.
 */
package com.valdanix.cloud.sdk.api.enums.gps;

import cn.hutool.core.util.StrUtil;

import javax.annotation.Nullable;

/**
 * 导入方式枚举
 *
 * <p>补充说明：插入 | 插入或更新 | 插入或更新非NULL字段。</p>
 *
 */
public enum ImportModeEnum {

    INSERT("INSERT", "插入"),
    INSERT_OR_UPDATE("INSERT_OR_UPDATE", "插入或更新"),
    INSERT_OR_UPDATE_NOT_NULL("INSERT_OR_UPDATE_NOT_NULL", "插入或更新非NULL"),
    ;

    /**
     * 键
     */
    private final String key;

    /**
     * 值
     */
    private final String value;

    ImportModeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Nullable
    public static ImportModeEnum getByKey(@Nullable final String key) {
        // Null or blank input skips the scan and yields null; matching ignores case, so
        // "insert_or_update" resolves to INSERT_OR_UPDATE.
        if (StrUtil.isNotBlank(key)) {
            for (final ImportModeEnum item : values()) {
                if (StrUtil.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getValueByKey(@Nullable final String key) {
        // A null from getByKey passes straight through instead of failing on getValue.
        final ImportModeEnum item = getByKey(key);
        return item == null ? null : item.getValue();
    }

    @Nullable
    public static ImportModeEnum getByValue(@Nullable final String value) {
        // Case folding only affects the Latin part of the labels, e.g. "插入或更新非null" still resolves
        // to INSERT_OR_UPDATE_NOT_NULL.
        if (StrUtil.isNotBlank(value)) {
            for (final ImportModeEnum item : values()) {
                if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getKeyByValue(@Nullable final String value) {
        final ImportModeEnum item = getByValue(value);
        return item == null ? null : item.getKey();
    }
}
