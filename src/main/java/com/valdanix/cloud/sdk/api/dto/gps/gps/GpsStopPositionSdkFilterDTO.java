/*
 * Filter for a stop-position query: a comma-separated car id list, a start time string and a
 * coordinate system type.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import lombok.Data;

import java.io.Serializable;

@Data
public class GpsStopPositionSdkFilterDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 车id，多个以逗号隔开
     */
    private String carIds;
    /**
     * 开始时间，格式yyyy-MM-dd hh:mm:ss
     */
    private String startTime;
    /**
     * 坐标系类型
     */
    private String coordType;
}
