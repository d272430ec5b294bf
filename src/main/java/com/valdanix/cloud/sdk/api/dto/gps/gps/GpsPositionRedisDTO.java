/*
 * A compact Lombok position record with one- and two-letter field names, with generated accessors,
 * equals, hashCode and toString. Jackson writes its date field with the same pattern and GMT+8
 * zone as GpsPositionDataDTO.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the fields in declaration order, so reordering or inserting
 * fields changes the argument order every caller must use.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class GpsPositionRedisDTO {

    /**
     * 设备时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date t;

    /**
     * 纬度
     */
    private Double lat;

    /**
     * 经度
     */
    private Double lng;

    /**
     * 点火状态 0否1是
     */
    private Boolean f;

    /**
     * 开关量0 0否1是
     */
    private Boolean s0;

    /**
     * 开关量1 0否1是
     */
    private Boolean s1;

    /**
     * 开关量2 0否1是
     */
    private Boolean s2;

    /**
     * 开关量3 0否1是
     */
    private Boolean s3;

    /**
     * GPS速度 km/h
     */
    private Float s;

    /**
     * 里程
     */
    private Double m;

}
