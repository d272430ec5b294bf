/*
 * Kinds of alarm-rule calculation step, each keyed by a string equal to its constant name and
 * labelled in Chinese. Lookups run both ways by case-insensitive scan. The two string helpers
 * chain a lookup with a getter, passing null through instead of throwing.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.basic;

import cn.hutool.core.util.StrUtil;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.lang.Nullable;

/**
 * @description: 报警处理中间过程类型
 */
@Getter
@AllArgsConstructor
public enum RuleCalTypeEnum {
    DEVICE_OFFLINE("DEVICE_OFFLINE", "设备离线"),
    FACTOR_OFFLINE("FACTOR_OFFLINE", "因子离线"),
    THRESHOLD("THRESHOLD", "判断阈值"),
    ABRUPT("ABRUPT", "判断突变"),
    UNCHANGED("UNCHANGED", "判断不变"),
    STATUS("STATUS", "状态报警"),
    ;

    private final String key;
    private final String value;

    /**
     * Returns null for blank input or no match. "threshold" finds THRESHOLD because case is
     * ignored.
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

    /**
     * Converts a key to its label in one step. For example, "abrupt" gives "判断突变", while unknown
     * or blank keys give null.
     */
    @Nullable
    public static String getValueByKey(@Nullable String key) {
        RuleCalTypeEnum item = getByKey(key);
        return item == null ? null : item.getValue();
    }

    /**
     * Matches the Chinese label ignoring case and shares getByKey's null rules.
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

    /**
     * Label-to-key counterpart of getValueByKey. For example, "状态报警" gives "STATUS", and an
     * unmatched label gives null.
     */
    @Nullable
    public static String getKeyByValue(@Nullable String value) {
        RuleCalTypeEnum item = getByValue(value);
        return item == null ? null : item.getKey();
    }
}
