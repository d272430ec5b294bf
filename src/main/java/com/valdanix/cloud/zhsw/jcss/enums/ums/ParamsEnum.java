/*
 * Lists named parameter groups, each pairing a Chinese title with a lowercase code string, and
 * getMap exposes them as a title-to-code map in declaration order.
 */
package com.valdanix.cloud.zhsw.jcss.enums.ums;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum ParamsEnum implements IBaseEnum{
    LINE_LEVEL("管线等级", "line_level"),

    SUPPLY_TYPE("供水类型","param_supply_type"),

    RIVER_SYSTEM("河道水系","param_river_water_system"),

    RIVER_MANAGE_LEVEL("河道管理等级","param_river_manage_level"),

    RIVER_LEVEL("河道等级","param_river_level"),

    WATER_USER_SUPPLY_TYPE("用水户供水类型","param_water_user_supply_type"),

    BZFL("泵站分类","param_pump_station_type");


    private final String title;

    private final String field;

    ParamsEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * Returns a fresh LinkedHashMap on each call, so callers may change it without affecting later
     * calls; iteration follows the constant order.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (ParamsEnum value : ParamsEnum.values()) {
            map.put(value.getTitle(), value.getField());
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
        // Both interface methods return fixed values, null and 0, for every constant; use title or
        // field to identify an entry.
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
