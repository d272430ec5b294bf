/*
 * Three monitor type codes, each a lowercase key with a Chinese label. Lookups by key or by label
 * are case-insensitive and return null on blank input or no match.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.basic;

import cn.hutool.core.util.StrUtil;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.lang.Nullable;

@AllArgsConstructor
@Getter
public enum MonitorTypeCodeEnum {
    /**
     * W_FLOW("流量")
     * W_WATER_QUALITY("水质")
     * W_LIQUID_LEVEL("液位")
     */
    W_FLOW("w_flow", "流量"),
    W_WATER_QUALITY("w_water_quality", "水质"),
    W_LIQUID_LEVEL("w_liquid_level", "液位"),
    ;

    private final String key;
    private final String value;

    /**
     * Scans values() in order and returns the match ignoring case. For example, "W_FLOW" gives
     * W_FLOW, while blank or unknown input gives null.
     */
    @Nullable
    public static MonitorTypeCodeEnum getByKey(@Nullable String key) {
        if (StrUtil.isNotBlank(key)) {
            for (MonitorTypeCodeEnum item : MonitorTypeCodeEnum.values()) {
                if (StrUtil.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Same scan against the label, so "水质" gives W_WATER_QUALITY and any label not listed gives
     * null.
     */
    @Nullable
    public static MonitorTypeCodeEnum getByValue(@Nullable String value) {
        if (StrUtil.isNotBlank(value)) {
            for (MonitorTypeCodeEnum item : MonitorTypeCodeEnum.values()) {
                if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item;
                }
            }
        }
        return null;
    }

}
