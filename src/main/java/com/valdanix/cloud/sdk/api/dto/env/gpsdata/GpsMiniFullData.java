package com.valdanix.cloud.sdk.api.dto.env.gpsdata;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Compact gps point with the full set of values; GpsFullData reads it by meaning.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GpsMiniFullData extends GpsMiniData {
    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * 设备号
     */
    private String a;

    /**
     * 方向
     */
    private Double e;

    /**
     * 海拔
     */
    private Double g;

    /**
     * 发生时间
     */
    private Long h;

    /**
     * 卫星数
     */
    private Integer j;

    /**
     * 油位
     */
    private Double k;

    /**
     * 模拟量0
     */
    private Integer m;

    /**
     * 模拟量1
     */
    private Integer n;

    /**
     * 模拟量2
     */
    private Integer o;

    /**
     * 模拟量3
     */
    private Integer p;

    /**
     * 纠偏后经纬度json
     */
    private String s;

    private String collection;
}
