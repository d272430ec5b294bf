/*
 * Lists the alarm strategy types, each pairing a key string with a Chinese display label that
 * callers read through getKey and getValue.
 */
package com.valdanix.cloud.sdk.api.enums.gps;

/**
 * 报警策略类型
 */
public enum StrategyTypeEnum {

    /**
     * Each key equals its constant's own name, so getKey() returns the same text as name() for
     * every entry.
     */
    OVER_SPEED("OVER_SPEED", "超速"),
    OVER_STOP_TIME("OVER_STOP_TIME", "超时停留"),
    OVER_LINE("OVER_LINE", "偏离线路"),
    OVER_AREA_IN("OVER_AREA_IN", "驶入区域"),
    OVER_AREA_OUT("OVER_AREA_OUT", "驶出区域"),
    OVER_LINE_SPEED("OVER_LINE_SPEED", "线路超速"),
    OVER_AREA_SPEED("OVER_AREA_SPEED", "区域超速"),
    LOW_BATTERY("LOW_BATTERY", "电量低"),
    LOW_WATER("LOW_WATER", "水量低"),
    GARBAGE_BIN_INSUFFICIENT_SPACE("GARBAGE_BIN_INSUFFICIENT_SPACE", "垃圾箱空间不足");

    private final String key;
    private final String value;

    StrategyTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
