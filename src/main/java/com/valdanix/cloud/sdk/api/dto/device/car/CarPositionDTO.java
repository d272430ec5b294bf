package com.valdanix.cloud.sdk.api.dto.device.car;

import com.valdanix.cloud.sdk.api.dto.env.gps.CarPosition;

import lombok.Data;

/**
 * 实体类CarPositionDTO
 *
 */
@Data
public class CarPositionDTO extends CarPosition {

    /**
     * 车辆ID
     */
    private String carId;

    /**
     * 车辆编码
     */
    private String carCode;
}
