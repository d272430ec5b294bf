/*
 * Names the three water-level trends (rising, unchanged, falling) that WaterLevelStatusEnum
 * consumes, and finds one by its Chinese alias. A blank or unknown alias gives null.
 */
package com.valdanix.cloud.zhsw.qxjc.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 水位趋势状态枚举 泵站水位变化趋势
 *
 */
public enum  WaterLevelTrendStatusEnum {

    /**
     * The empty body makes ASC an anonymous subclass. ASC.getClass() therefore differs from the
     * enum type; use getDeclaringClass when comparing types.
     */
    ASC("升高"){},
    UNCHANGED("不变"),
    DESC("下降");

    private final String alias;

    WaterLevelTrendStatusEnum(String alias) {
        this.alias = alias;
    }

    public static WaterLevelTrendStatusEnum getEnumByAlias(String alias) {
        WaterLevelTrendStatusEnum waterLevelTrendStatusEnum = null;
        for (WaterLevelTrendStatusEnum value : WaterLevelTrendStatusEnum.values()) {
            if (!StringUtils.isBlank(alias) && value.getAlias().equals(alias)) {
                waterLevelTrendStatusEnum = value;
            }
        }
        return waterLevelTrendStatusEnum;
    }

    public String getAlias() {
        return alias;
    }


}
