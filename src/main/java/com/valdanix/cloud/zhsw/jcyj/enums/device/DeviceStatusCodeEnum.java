package com.valdanix.cloud.zhsw.jcyj.enums.device;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description: 设备状态码枚举
 */
@AllArgsConstructor
@Getter
public enum DeviceStatusCodeEnum {
    /**
     * 正常
     */
    NORMAL("normal", "正常"),
    /**
     * 离线
     */
    OFFLINE("offline", "离线"),
    /**
     * 故障
     */
    BREAKDOWN("breakdown", "故障");

    /**
     * 设备状态码枚举key
     */
    private final String key;
    /**
     * 设备状态码枚举value
     */
    private final String value;
}
