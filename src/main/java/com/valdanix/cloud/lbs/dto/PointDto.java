/*
 * Longitude and latitude pair as nullable Doubles with Lombok accessors.
 */
package com.valdanix.cloud.lbs.dto;

import lombok.Data;

/**
 * 经纬度点
 *
 */
@Data
public class PointDto {

    private Double lng;

    private Double lat;
}
