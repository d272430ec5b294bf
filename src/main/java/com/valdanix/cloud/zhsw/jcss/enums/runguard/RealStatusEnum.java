/*
 * Three real-time device states, each with a lowercase string key and a display label set by the
 * constructor and returned as they are by the getters.
 */
package com.valdanix.cloud.zhsw.jcss.enums.runguard;

/**
 * 设备实时状态。key 与设备服务返回的 realStatus 取值一致。
 */
public enum RealStatusEnum {
    ONLINE("online", "在线"),
    OFFLINE("offline", "离线"),
    FAILURE("failure", "故障");

    private final String key;
    private final String value;

    RealStatusEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
