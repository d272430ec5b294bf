/*
 * Maps each module point type to a fixed key string and a Chinese display label. The static
 * lookups scan every constant in declaration order and return the first match. Blank input returns
 * null at once, and so does a key or label that matches no constant.
 */
package com.valdanix.cloud.device.enums.process;

import cn.hutool.core.util.StrUtil;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @Description 模组点位类型枚举
 */
@Getter
@AllArgsConstructor
public enum PositionTypeEnum {
    /** 图文 */
    IMAGE("IMAGE", "图文"),
    /** 视频 */
    VIDEO("VIDEO", "视频"),
    /** 设备反控 */
    DEVICE_COMMAND("DEVICE_COMMAND", "设备反控"),
    /** 因子列表 */
    FACTOR_LIST("FACTOR_LIST", "因子列表"),
    /** 因子状态图标 */
    FACTOR_STATUS_ICON("FACTOR_STATUS_ICON", "因子状态图标"),
    /** 指标列表 */
    INDICATOR_LIST("INDICATOR_LIST", "指标列表"),
    /** 指标状态图标 */
    INDICATOR_STATUS_ICON("INDICATOR_STATUS_ICON", "指标状态图标"),
    /** 关联组态图 */
    ASSOCIATE_PROCESS("ASSOCIATE_PROCESS", "关联组态图"),
    /** 液位计 */
    LEVEL_SENSOR("LEVEL_SENSOR", "液位计");
    /**
     * Each key here is spelled the same as its constant name, so getByKey("VIDEO") returns VIDEO.
     */
    private final String key;
    private final String value;

    public static PositionTypeEnum getByKey(String key) {
        if(StrUtil.isBlank(key)) {
            return null;
        }
        for(PositionTypeEnum e : PositionTypeEnum.values()) {
            if(e.getKey().equals(key)) {
                return e;
            }
        }
        return null;
    }

    public static String getValueByKey(String key) {
        if(StrUtil.isBlank(key)) {
            return null;
        }
        for(PositionTypeEnum e : PositionTypeEnum.values()) {
            if(e.getKey().equals(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    /**
     * Matches the display label exactly, so "视频" returns "VIDEO". The comparison is case- and
     * whitespace-sensitive.
     */
    public static String getKeyByValue(String value) {
        if(StrUtil.isBlank(value)) {
            return null;
        }
        for(PositionTypeEnum e : PositionTypeEnum.values()) {
            if(e.getValue().equals(value)) {
                return e.getKey();
            }
        }
        return null;
    }
}
