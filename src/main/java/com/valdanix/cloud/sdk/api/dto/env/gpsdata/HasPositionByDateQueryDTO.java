/*
 * Asks whether one device has track points on each of the listed dates.
 */
package com.valdanix.cloud.sdk.api.dto.env.gpsdata;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 设备及要判断是否存在轨迹的日期.
 */
@Data
public class HasPositionByDateQueryDTO implements Serializable {
    /**
     * The dates are plain strings, so their format must match what the receiving side parses.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 设备号
     */
    private String deviceCode;

    /**
     * 日期
     */
    private List<String> dates;
}
