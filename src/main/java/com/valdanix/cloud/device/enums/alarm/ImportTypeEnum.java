/*
 * Defines the kinds of import, six alarm rule types plus device and contact associations, each
 * pairing a code with a Chinese label. getByKey maps an incoming code string back to its constant.
 */
package com.valdanix.cloud.device.enums.alarm;

import cn.hutool.core.util.StrUtil;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description 导入类型字典枚举
 */
@Getter
@AllArgsConstructor
public enum ImportTypeEnum {

    RULE_DEVICE_OFFLINE("RULE_DEVICE_OFFLINE", "导入设备离线规则"),

    RULE_FACTOR_OFFLINE("RULE_FACTOR_OFFLINE", "导入因子离线规则"),

    RULE_THRESHOLD("RULE_THRESHOLD", "导入限值报警规则"),

    RULE_ABRUPT("RULE_ABRUPT", "导入突变报警规则"),

    RULE_UNCHANGED("RULE_UNCHANGED", "导入不变报警规则"),

    RULE_STATUS("RULE_STATUS", "导入状态报警规则"),

    REL_DEVICE("REL_DEVICE", "导入关联设备"),

    REL_CONTACT("REL_CONTACT", "导入关联报警联系人");


    private final String key;

    private final String value;

    /**
     * Returns null for null or blank input and for codes with no constant. Matching is exact and
     * case-sensitive, so "rule_threshold" finds nothing.
     */
    public static ImportTypeEnum getByKey(String key) {
        if (StrUtil.isBlank(key)) {
            return null;
        }
        for (ImportTypeEnum e : values()) {
            if (e.getKey().equals(key)) {
                return e;
            }
        }
        return null;
    }
}
