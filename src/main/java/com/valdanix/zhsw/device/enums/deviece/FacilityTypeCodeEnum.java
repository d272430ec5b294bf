/*
 * Facility type codes, each pairing an integer key, a string code and a display name; the pump
 * station is the only type defined here.
 */
package com.valdanix.zhsw.device.enums.deviece;

/**
 * 设备服务：设施类型编码
 */
public enum FacilityTypeCodeEnum {
    PUMP_STATION(6, "pump_station", "泵站");

    private final int key;

    private final String value;

    private final String name;

    FacilityTypeCodeEnum(int key, String value, String name) {
        this.key = key;
        this.value = value;
        this.name = name;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
