/*
 * Numbers the alarm levels 1 to 4, each with a display label. The key is an Integer and the
 * accessors are written by hand rather than generated. getByKey and getByValue do the matching,
 * and the other two lookups delegate to them and unwrap the result. Without JsonFormat, Jackson
 * writes the constant name.
 */
package com.valdanix.cloud.device.enums.alarm;

import cn.hutool.core.util.StrUtil;

import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * 报警等级枚举
 *
 */
public enum AlarmLevelEnum {
    ONE(1, "一级"),
    TWO(2, "二级"),
    THREE(3, "三级"),
    FOUR(4, "四级"),
    ;

    private final Integer key;
    private final String value;

    AlarmLevelEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Nullable
    public static AlarmLevelEnum getByKey(@Nullable Integer key) {
        if (key != null) {
            for (AlarmLevelEnum item : AlarmLevelEnum.values()) {
                // Objects.equals compares the Integer values, not references, so any boxed key
                // matches. A null key returns null, and keys outside 1 to 4, such as 0 or 5, also
                // return null.
                if (Objects.equals(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getValueByKey(@Nullable Integer key) {
        AlarmLevelEnum item = getByKey(key);
        return item == null ? null : item.getValue();
    }

    @Nullable
    public static AlarmLevelEnum getByValue(@Nullable String value) {
        if (StrUtil.isNotBlank(value)) {
            for (AlarmLevelEnum item : AlarmLevelEnum.values()) {
                if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static Integer getKeyByValue(@Nullable String value) {
        AlarmLevelEnum item = getByValue(value);
        // The result is a boxed Integer, so unboxing the null returned for an unknown label throws
        // NullPointerException.
        return item == null ? null : item.getKey();
    }

}
