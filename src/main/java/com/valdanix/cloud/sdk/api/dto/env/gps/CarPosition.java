/*
 * A vehicle GPS point extending BasicCarPositionDTO. The @EqualsAndHashCode(callSuper = true)
 * annotation makes equals and hashCode also compare the inherited equipmentTime. Timestamps come
 * in two forms: gpsTime and occurTime are epoch milliseconds as Long, while equipmentTime is a
 * Date. Raw inputs sit in four analog channels (analog0 to analog3, Integer) and eight switch
 * channels (switching0 to switching7, Boolean). All fields are wrapper types, so an absent reading
 * stays null rather than 0 or false.
 */
package com.valdanix.cloud.sdk.api.dto.env.gps;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 车辆 gps 点位.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CarPosition extends BasicCarPositionDTO {
    /**
     * Kept separate from the parent's serialVersionUID; bump it if the serialized form of this
     * class changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Included in equals together with every other field.
     */
    private String id;

    /**
     * 设备号 (服务端)
     */
    private String guid;

    /**
     * 设备号
     */
    private String deviceCode;

    /**
     * gps时间 (毫秒)
     */
    private Long gpsTime;

    /**
     * 纬度
     */
    private Double gpsLatitude;

    /**
     * 经度
     */
    private Double gpsLongitude;

    /**
     * 海拔
     */
    private Double gpsAltitude;

    /**
     * 方向
     */
    private Double gpsDirection;

    /**
     * 速度
     */
    private Float gpsSpeed;

    /**
     * gps是否有效
     */
    private Boolean gpsValid;

    /**
     * 点火状态
     */
    private Boolean ignitionStatus;

    /**
     * 纠偏后经纬度json
     */
    private String lngLatDoneJson;

    /**
     * 里程
     */
    private Double mileage;

    /**
     * 发生时间
     */
    private Long occurTime;

    /**
     * 油位
     */
    private Double oilLevel;

    /**
     * 模拟量0
     */
    private Integer analog0;

    /**
     * 模拟量1
     */
    private Integer analog1;

    /**
     * 模拟量2
     */
    private Integer analog2;

    /**
     * 模拟量3
     */
    private Integer analog3;

    /**
     * 开关量0
     */
    private Boolean switching0;

    /**
     * 开关量1
     */
    private Boolean switching1;

    /**
     * 开关量2
     */
    private Boolean switching2;

    /**
     * 开关量3
     */
    private Boolean switching3;

    /**
     * 开关量4
     */
    private Boolean switching4;

    /**
     * 开关量5
     */
    private Boolean switching5;

    /**
     * 开关量6
     */
    private Boolean switching6;

    /**
     * 开关量7
     */
    private Boolean switching7;
}
