/*
 * Catalogs facility (component) types with a code, a Chinese name and the drainage type they
 * belong to. The drainage type is taken from RainPollutionTypeEnum keys: 1 for rain, 2 for sewage
 * and 3 for combined. getEnumByCode resolves a code by exact, case-sensitive match.
 * getFacilityCode builds the list of codes that apply to a given drainage type.
 */
package com.valdanix.cloud.zhsw.jcyj.enums;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.lang.Nullable;

/**
 * @Description: 设施类型(部件类型)
 */
@Getter
@AllArgsConstructor
public enum FacilityTypeEnum {

    /**
     * The type field stores RainPollutionTypeEnum keys rather than the enum itself, so comparisons
     * are made on Integer values.
     */
    WATERLOGGED_POINT("waterlogged_point", "易涝点", RainPollutionTypeEnum.RAIN.getKey()),
    UNDERPASS_BRIDGE("underpass_bridge", "下穿桥", RainPollutionTypeEnum.RAIN.getKey()),
    FXD("fxd", "风险点", RainPollutionTypeEnum.RAIN.getKey()),
    RAIN_STATION("rain_station", "雨量站", RainPollutionTypeEnum.RAIN.getKey()),
    WEATHER_STATION("weather_station", "气象监测站", RainPollutionTypeEnum.RAIN.getKey()),
    LED_BOARD("led_board", "LED板", RainPollutionTypeEnum.RAIN.getKey()),
    SEWAGE_PLANT("sewage_plant", "污水厂", RainPollutionTypeEnum.POLLUTION.getKey()),
    DRAINAGE_ENTITY("drainage_entity", "排水户", RainPollutionTypeEnum.POLLUTION.getKey()),
    MANHOLE("manhole", "窨井", RainPollutionTypeEnum.RAIN_AND_POLLUTION.getKey()),
    PUMP_STATION("pump_station", "泵站", RainPollutionTypeEnum.RAIN_AND_POLLUTION.getKey()),
    ROAD("road", "道路", RainPollutionTypeEnum.RAIN_AND_POLLUTION.getKey()),
    DISTRICT("district", "片区", RainPollutionTypeEnum.RAIN_AND_POLLUTION.getKey()),
    POINT("point", "管点", RainPollutionTypeEnum.RAIN_AND_POLLUTION.getKey()),
    LINE("line", "管线", RainPollutionTypeEnum.RAIN_AND_POLLUTION.getKey()),
    RIVER("river", "河道", RainPollutionTypeEnum.RAIN_AND_POLLUTION.getKey()),
    OUTLET("outlet", "入河排口", RainPollutionTypeEnum.RAIN_AND_POLLUTION.getKey()),
    GATE_STATION("gate_station", "闸站", RainPollutionTypeEnum.RAIN_AND_POLLUTION.getKey()),
    ;

    /**
     * 编码
     */
    private final String code;

    /**
     * 名称
     */
    private final String name;

    /**
     * 排水类型（1:雨水 2:污水 3:合流）
     */
    private final Integer type;

    /**
     * A null or unknown code returns null; matching uses equals, so "Manhole" does not find
     * MANHOLE.
     */
    public static FacilityTypeEnum getEnumByCode(@Nullable String code) {
        if (code != null) {
            for (FacilityTypeEnum item : FacilityTypeEnum.values()) {
                if (code.equals(item.getCode())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 根据排水类型 获取部件类型
     * @param type 排水类型
     * @return 部件编码
     */
    public static List<String> getFacilityCode(@Nullable Integer type) {
        List<String> result = new ArrayList<>();
        for (FacilityTypeEnum item : FacilityTypeEnum.values()) {
            // Constants with type 3 (combined) are added for every non-null type, alongside the
            // exact matches. For type 2 the result is sewage_plant and drainage_entity followed by
            // the nine combined codes, in declaration order.
            if ((Objects.nonNull(type) && type.equals(item.getType())) || item.getType().equals(3)) {
                // 类型不为空
                result.add(item.getCode());
            } else if (Objects.isNull(type)) {
                result.add(item.getCode());
            }
        }
        return result;
    }
}
