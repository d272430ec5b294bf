/*
 * Maps the field names that carry device readings (charge, water, speed, parking status, bin fill)
 * to display labels; FactorConfigEnum uses these constants as its factor codes.
 */
package com.valdanix.cloud.sdk.api.enums.vtds;

import java.util.Objects;

import lombok.Getter;

/**
 * @Title: DssCodeEnum
 * @Description: 设备应急字段配置表
 */
@Getter
public enum DssCodeEnum {
    STATE_OF_CHARGE("stateOfCharge", "电百分比"),
    WATER_VOLUME("waterVolume", "水百分比"),
    VEHICLE_VELOCITY("vehicleVelocity", "速度"),
    PARKING_STATUS("parkingStatus", "状态"),
    BOX_VOLUME("boxVolume", "垃圾箱使用量（%）");




    final private String key;
    final private String value;


    /**
     * Objects.equals makes this null-tolerant: a null or unknown key returns null.
     */
    public static DssCodeEnum getByKey(String key) {
        for (DssCodeEnum r : DssCodeEnum.values()) {
            if (Objects.equals(r.getKey(), key)) {
                return r;
            }
        }
        return null;
    }
    DssCodeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
