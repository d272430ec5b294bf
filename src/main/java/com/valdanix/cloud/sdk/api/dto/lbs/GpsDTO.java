/*
 * Longitude and latitude pair as two Double values; Lombok @Data supplies accessors.
 */
package com.valdanix.cloud.sdk.api.dto.lbs;

import lombok.Data;

/**
 * 经纬度
 */
@Data
public class GpsDTO {

    private Double lon;

    private Double lat;
}
