package com.valdanix.cloud.sdk.api.dto.env.gpsdata;

import java.io.Serializable;

import lombok.Data;

/**
 * Compact gps point as the gps-data service sends it; GpsData reads it by meaning.
 */
@Data
public class GpsMiniData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * gps时间
     */
    private long b;

    /**
     * 纬度
     */
    private double c;

    /**
     * 经度
     */
    private double d;

    /**
     * 速度
     */
    private double f;

    /**
     * 里程
     */
    private double l;

    /**
     * 状态位
     */
    private Integer q;
}
