/*
 * Gives the Chinese label for how a monitoring factor's value is produced: collected, filled in,
 * by formula or through a REST interface.
 */
package com.valdanix.cloud.device.enums.monitor;

import com.valdanix.cloud.vfs.common.lang.StringUtil;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 监测因子计算类型
 *
 */
@Getter
@RequiredArgsConstructor
public enum FactorCalculateTypeEnum {

    /**
     * 监测因子计算类型
     */
    AUTO("auto", "采集计算"),
    FILL("fill", "填报计算"),
    FORMULA("formula", "公式计算"),
    RESTURL("restUrl", "Rest接口");

    private final String key;
    private final String value;

    /**
     * Compares exactly, so the mixed-case code "restUrl" is required and "resturl" returns null.
     */
    public static String getValueByKey(String key){
        if (!StringUtil.isNullOrEmpty(key)) {
            for (FactorCalculateTypeEnum e : FactorCalculateTypeEnum.values()) {
                if (e.getKey().equals(key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }
}
