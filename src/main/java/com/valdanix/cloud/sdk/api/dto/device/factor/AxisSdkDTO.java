package com.valdanix.cloud.sdk.api.dto.device.factor;

import lombok.Data;

/**
 * 曲线坐标点
 */
@Data
public class AxisSdkDTO {

    /**
     * 横坐标（时间）
     */
    private String x;

    /**
     * 纵坐标（值）
     */
    private String y;
}
