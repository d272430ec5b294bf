/*
 * Models alarm levels one to four, each an integer key with a Chinese label, and offers lookups in
 * both directions. getByKey and getByValue scan the constants and return null when nothing
 * matches; getValueByKey and getKeyByValue build on them to convert a key to its label and back.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.device;

import cn.hutool.core.util.StrUtil;

import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * @description: 报警级别枚举类
 */
public enum AlarmLevelEnum {
    /**
     * 一级
     */
    ONE(1, "一级"),
    /**
     * 二级
     */
    TWO(2, "二级"),
    /**
     * 三级
     */
    THREE(3, "三级"),
    /**
     * 四级
     */
    FOUR(4, "四级");

    /**
     * 报警级别key
     */
    private final Integer key;
    /**
     * 报警级别value
     */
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
        // A null key skips the scan and returns null; Objects.equals compares the boxed values, so
        // key 3 yields THREE.
        if (key != null) {
            for (AlarmLevelEnum item : AlarmLevelEnum.values()) {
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
        // Blank input returns null without scanning; matching ignores case, so "二级" yields TWO and
        // getKeyByValue then gives 2.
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
        return item == null ? null : item.getKey();
    }
}
