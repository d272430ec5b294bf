/*
 * Lists the facility types that can carry a water quality analyzer, each with a type code, a name
 * and a title.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.waterqualityanalyzer;

import cn.hutool.core.util.StrUtil;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @Description 水质分析仪-设施-设施类型枚举
 **/
@Getter
@AllArgsConstructor
public enum WaterQualityAnalyzerFacilityTypeEnum {

    WATER_SUPPLY_POINT("water_supply_point", "供水管点", "管网水质"),
    GS_PUMP_STATION("gs_pump_station", "供水泵站", "泵站水质"),
    WATER_SUPPLY_PLANT("water_supply_plant", "供水厂", "水厂水质");

    private final String type;

    private final String name;

    private final String title;

    /**
     * Returns the type code whose name equals the input exactly, with case and whitespace
     * significant. It returns null for blank input or when no name matches.
     */
    public static String getTypeByName(String name) {
        if (StrUtil.isNotBlank(name)) {
            for (WaterQualityAnalyzerFacilityTypeEnum item : values()) {
                if (name.equals(item.getName())) {
                    return item.getType();
                }
            }
        }
        return null;
    }
}
