package com.valdanix.cloud.zhsw.jcyj.enums.device;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description: 设备运行状态枚举
 */
@AllArgsConstructor
@Getter
public enum DeviceRunStatusEnum {
    /**
     * 运行
     */
    RUN("run", "运行"),
    /**
     * 停止
     */
    STOP("stop", "停止"),
    /**
     * 故障
     */
    FAULT("fault", "故障"),
    /**
     * 离线
     */
    OFFLINE("offline", "离线");

    /**
     * 设备运行状态key
     */
    private final String key;
    /**
     * 设备运行状态value
     */
    private final String value;
}
