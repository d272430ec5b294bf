package com.valdanix.cloud.lbs.dto;

import lombok.Data;

/**
 * GPS点位
 *
 */
@Data
public class BaseGpsPoint {

    /**
     * 经度
     */
    private Double longitude;

    /**
     * 纬度
     */
    private Double latitude;
}
