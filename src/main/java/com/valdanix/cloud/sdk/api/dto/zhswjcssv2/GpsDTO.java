/*
 * Holds one longitude and latitude pair, with Lombok-generated accessors.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 经纬度
 */
@Data
public class GpsDTO {

    /**
     * Longitude; boxed, so it stays null until set.
     */
    private Double lon;

    /**
     * Latitude, also null until set.
     */
    private Double lat;
}
