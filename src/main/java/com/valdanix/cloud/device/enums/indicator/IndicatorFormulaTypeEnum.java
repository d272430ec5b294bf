/*
 * Names the two formula engines an indicator formula can use, each with a code and a Chinese
 * label. Lookups run from code to constant, from code to label and from label to code, and each
 * returns null when nothing matches.
 */
package com.valdanix.cloud.device.enums.indicator;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.vfs.common.lang.StringUtil;

import java.util.Objects;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.StringUtils;

@Getter
@RequiredArgsConstructor
public enum IndicatorFormulaTypeEnum {
    /**
     * 指标公式类型
     */
    ENJOY("enjoy", "enjoy引擎"),
    ACTIVATOR("activator", "activator引擎");

    private final String key;
    private final String value;

    /**
     * Compares exactly, so "Enjoy" returns null.
     */
    public static IndicatorFormulaTypeEnum getByKey(String key) {
        if (StrUtil.isNotBlank(key)) {
            for (IndicatorFormulaTypeEnum indicatorFormulaTypeEnum : IndicatorFormulaTypeEnum.values()) {
                if (Objects.equals(indicatorFormulaTypeEnum.getKey(), key)) {
                    return indicatorFormulaTypeEnum;
                }
            }
        }
        return null;
    }

    /**
     * Case-sensitive like getByKey. A null, blank or unknown code returns null, since no key is
     * blank.
     */
    public static String getValueByKey(String key) {
        if (!StringUtil.isNullOrEmpty(key)) {
            for (IndicatorFormulaTypeEnum e : IndicatorFormulaTypeEnum.values()) {
                if (e.getKey().equals(key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Needs the full label exactly as stored, e.g. "activator引擎" gives "activator" while
     * "activator" alone gives null.
     */
    public static String getKeyByValue(String value) {
        if (StringUtils.isNotBlank(value)) {
            for (IndicatorFormulaTypeEnum e : IndicatorFormulaTypeEnum.values()) {
                if (e.getValue().equals(value)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }
}
