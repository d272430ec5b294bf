/*
 * Separates general alarm rules from special ones, each with a key and a display label. The
 * lookups have no blank check and compare through StrUtil.equalsIgnoreCase, so "general" resolves
 * to GENERAL, and null or unknown input matches nothing and yields null. Without JsonFormat,
 * Jackson writes the constant name.
 */
package com.valdanix.cloud.device.enums.alarm;

import cn.hutool.core.util.StrUtil;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 设备告警定义类型枚举
 *
 */
@AllArgsConstructor
@Getter
public enum AlarmDefinitionTypeEnum {
    GENERAL("GENERAL", "通用规则"),
    SPECIAL("SPECIAL", "专用规则"),
    ;
    private final String key;
    private final String value;

    public static AlarmDefinitionTypeEnum getByKey(String key) {
        for (AlarmDefinitionTypeEnum item : AlarmDefinitionTypeEnum.values()) {
            if (StrUtil.equalsIgnoreCase(key, item.getKey())) {
                return item;
            }
        }
        return null;
    }

    public static String getValueByKey(String key) {
        for (AlarmDefinitionTypeEnum item : AlarmDefinitionTypeEnum.values()) {
            if (StrUtil.equalsIgnoreCase(key, item.getKey())) {
                return item.getValue();
            }
        }
        return null;
    }

    public static String getKeyByValue(String value) {
        for (AlarmDefinitionTypeEnum item : AlarmDefinitionTypeEnum.values()) {
            // The label match also ignores case, though that only changes the result for Latin
            // letters.
            if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                return item.getKey();
            }
        }
        return null;
    }
}
