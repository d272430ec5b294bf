/*
 * A serializable Lombok bean describing one vehicle's real-time position: raw and processed
 * coordinates, ignition and switch flags, speed, direction, mileage, status and alarm codes with
 * text labels, address and the duration of the current state. The static transform method builds
 * an instance from a CarPosition by copying matching properties. Jackson writes equipmentTime as
 * "yyyy-MM-dd HH:mm:ss" in the GMT+8 zone.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.env.gps.CarPosition;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import org.springframework.beans.BeanUtils;

/**
 * 描述：搜索车辆实时定位通用返回
 */
@Data
public class GpsPositionDataDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private String id;

    /**
     * 设备时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date equipmentTime;

    /**
     * 原始GPS纬度
     */
    private Double gpsLatitude;

    /**
     * 原始GPS经度
     */
    private Double gpsLongitude;

    /**
     * 经度
     */
    private Double longitudeDone;

    /**
     * 纬度
     */
    private Double latitudeDone;

    /**
     * 点火状态 0否1是
     */
    private Boolean ignitionStatus;

    /**
     * GPS速度 km/h
     */
    private Float gpsSpeed;

    /**
     * GPS方向
     */
    private Double gpsDirection;

    /**
     * 里程
     */
    private Double mileage;

    /**
     * 开关量0 0否1是
     */
    private Boolean switching0;

    /**
     * 开关量1 0否1是
     */
    private Boolean switching1;

    /**
     * 开关量2 0否1是
     */
    private Boolean switching2;

    /**
     * 开关量3 0否1是
     */
    private Boolean switching3;

    /**
     * 运行状态 0=点火运动，1=点火静止，2=熄火静止
     */
    private String runStatus;

    /**
     * 告警类型 0=无告警，1=超速，2=断电，3=进区域4=出区域
     */
    private String alarmType;

    /**
     * 告警类型 文字
     */
    private String alarmTypeName;

    /**
     * 地址信息
     */
    private String address;

    /**
     * 当前状态已持续时间 单位：秒
     */
    private Long duration;

    /**
     * 当前状态已持续时间 文字
     */
    private String durationStr;

    /**
     * Spring's BeanUtils.copyProperties copies each readable property of pos to a writable
     * property of this DTO with the same name and an assignable type. Fields with no such match
     * stay null, so any text labels missing from the source come back empty.
     */
    public static GpsPositionDataDTO transform(CarPosition pos) {
        GpsPositionDataDTO p = new GpsPositionDataDTO();
        // A null pos gives an empty DTO with every field null rather than throwing.
        if (pos != null) {
            BeanUtils.copyProperties(pos, p);
        }
        return p;
    }

}
