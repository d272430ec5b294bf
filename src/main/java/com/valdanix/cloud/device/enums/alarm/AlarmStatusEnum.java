/*
 * Maps the two alarm lifecycle states between a key and a display label in both directions.
 * getByKey and getByValue do a case-insensitive scan of values(), and the two string helpers
 * delegate to them.
 */
package com.valdanix.cloud.device.enums.alarm;

import cn.hutool.core.util.StrUtil;

import lombok.Getter;

import org.springframework.lang.Nullable;

public enum AlarmStatusEnum {

    /**
     * 发生中
     */
    OCCURRING("OCCURRING", "发生中"),
    /**
     * 已结束
     */
    OVER("OVER", "已结束");

    @Getter
    private final String key;

    @Getter
    private final String value;

    AlarmStatusEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Null, empty or whitespace-only keys return null without scanning. "over" matches OVER
     * because case is ignored.
     */
    @Nullable
    public static AlarmStatusEnum getByKey(@Nullable String key) {
        if (StrUtil.isNotBlank(key)) {
            for (AlarmStatusEnum item : AlarmStatusEnum.values()) {
                if (StrUtil.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getValueByKey(@Nullable String key) {
        AlarmStatusEnum item = getByKey(key);
        return item == null ? null : item.getValue();
    }

    /**
     * Finds a constant by its display label. Any blank or unmatched label gives null, which
     * getKeyByValue then passes on as a null key.
     */
    @Nullable
    public static AlarmStatusEnum getByValue(@Nullable String value) {
        if (StrUtil.isNotBlank(value)) {
            for (AlarmStatusEnum item : AlarmStatusEnum.values()) {
                if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getKeyByValue(@Nullable String value) {
        AlarmStatusEnum item = getByValue(value);
        return item == null ? null : item.getKey();
    }

}
