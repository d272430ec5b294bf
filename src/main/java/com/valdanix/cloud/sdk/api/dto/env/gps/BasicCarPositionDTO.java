/*
 * Base of a track point, holding the device time as a java.util.Date.
 */
package com.valdanix.cloud.sdk.api.dto.env.gps;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 轨迹点的基本信息.
 */
@Data
public class BasicCarPositionDTO implements Serializable {
    /**
     * CarPosition extends this class and declares its own serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 设备时间
     */
    private Date equipmentTime;
}
