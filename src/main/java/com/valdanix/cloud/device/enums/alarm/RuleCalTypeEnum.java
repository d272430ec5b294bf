/*
 * Names the calculation types an alarm rule can use, from offline detection through threshold,
 * abrupt-change, unchanged and status checks to single-point and multi-point combinations. Lombok
 * supplies the constructor and getters. The static lookups resolve a code or a Chinese label to a
 * constant, and the converters chain through them.
 */
package com.valdanix.cloud.device.enums.alarm;

import cn.hutool.core.util.StrUtil;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.lang.Nullable;

/**
 * @description 规则报警计算类型字典枚举
 */
@Getter
@AllArgsConstructor
public enum RuleCalTypeEnum {

    DEVICE_OFFLINE("DEVICE_OFFLINE", "设备离线"),

    FACTOR_OFFLINE("FACTOR_OFFLINE", "因子离线"),

    THRESHOLD("THRESHOLD", "限值报警"),

    ABRUPT("ABRUPT", "突变报警"),

    UNCHANGED("UNCHANGED", "不变报警"),

    STATUS("STATUS", "状态报警"),

    SINGLE_COMBINE("SINGLE_COMBINE", "单点组合报警"),

    MULTIPLE_COMBINE("MULTIPLE_COMBINE", "多点组合报警");

    private final String key;

    private final String value;


    /**
     * Ignores case and returns null for null, blank or unknown codes, so callers must handle a
     * null result.
     */
    @Nullable
    public static RuleCalTypeEnum getByKey(@Nullable String key) {
        if (StrUtil.isNotBlank(key)) {
            for (RuleCalTypeEnum item : RuleCalTypeEnum.values()) {
                if (StrUtil.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getValueByKey(@Nullable String key) {
        RuleCalTypeEnum item = getByKey(key);
        return item == null ? null : item.getValue();
    }

    /**
     * Resolves a label such as "限值报警" to THRESHOLD. Blank or unmatched text gives null.
     */
    @Nullable
    public static RuleCalTypeEnum getByValue(@Nullable String value) {
        if (StrUtil.isNotBlank(value)) {
            for (RuleCalTypeEnum item : RuleCalTypeEnum.values()) {
                if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getKeyByValue(@Nullable String value) {
        RuleCalTypeEnum item = getByValue(value);
        return item == null ? null : item.getKey();
    }
}
