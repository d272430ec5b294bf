/*
 * Lists six parameter categories, each pairing a Chinese title with a field code. getMap turns
 * them into a title-to-field map in declaration order. The IBaseEnum getters return the same
 * constants for every entry, so title and field carry the real data.
 */
package com.valdanix.cloud.zhsw.putian.enums.ums;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

import java.util.LinkedHashMap;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum ParamsEnum implements IBaseEnum {

    LINE_LEVEL ("管线等级",   "line_level"),
    SUPPLY_TYPE ("供水类型",   "param_supply_type"),
    RIVER_SYSTEM ("河道水系",   "param_river_water_system"),
    RIVER_MANAGE_LEVEL ("河道管理等级",   "param_river_manage_level"),
    RIVER_LEVEL ("河道等级",   "param_river_level"),
    WATER_USER_SUPPLY_TYPE ("用水户供水类型",   "param_water_user_supply_type");

    private final String title;
    private final String field;

    /**
     * Builds a new map on each call; the titles are distinct, so no entry overwrites another.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (ParamsEnum value : values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    /**
     * Returns null for every constant, and getKey returns 0, so IBaseEnum-based lookups cannot
     * tell constants apart.
     */
    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
