package com.valdanix.cloud.sdk.api.dto.gps.gps;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 车辆点位, with the device time as text and the driver's phone for the position list.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CarPositionDTO extends com.valdanix.cloud.sdk.api.dto.device.car.CarPositionDTO {

    /**
     * 设备时间 (yyyy-MM-dd HH:mm:ss)
     */
    private String equipmentTimeStr;

    /**
     * 司机电话
     */
    private String driverPhone;
}
