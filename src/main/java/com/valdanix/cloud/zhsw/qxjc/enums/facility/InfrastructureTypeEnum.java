/*
 * Lists four infrastructure kinds, each a Chinese title paired with a lowercase code. These codes
 * match the code strings used for the same kinds in FacilityTypeCodeEnum. All four are offered as
 * a title-to-code map.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.facility;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.qxjc.enums.IBaseEnum;

import java.util.Map;

/**
 * @program: 设施类型
 */
public enum InfrastructureTypeEnum implements IBaseEnum {
    ONE("下穿桥","underpass_bridge"),
    TWO("易涝点","waterlogged_point"),
    THREE("泵站","pump_station"),
    FOUR("闸站","gate_station")
    ;

    private final String title;

    private final String field;

    InfrastructureTypeEnum(String title,String field){
        this.title=title;
        this.field=field;
    }

    /**
     * Builds a new HashMap per call keyed by title, so "泵站" maps to "pump_station". Its iteration
     * order is not the declaration order.
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = Maps.newHashMap();
        for (InfrastructureTypeEnum value : InfrastructureTypeEnum.values()) {
            map.put(value.getTitle(),value.getField());
        }
        return map;
    }

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
