/*
 * Device states, each with a numeric key, a lowercase code string and a display label.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

/**
 * 设备状态：key 为状态值(1: 告警 2：离线 3：在线 4：故障)，code 为设备平台实时状态(realStatus)编码
 */
public enum DeviceStatusEnum {
    /**
     * Keys 1 to 4 match FacilityStatusEnum's, for example OFFLINE is 2 in both; no lookup by key
     * or code exists here.
     */
    WARNING(1, "warning", "告警"),
    OFFLINE(2, "offline", "离线"),
    ONLINE(3, "online", "在线"),
    FAILURE(4, "failure", "故障");

    private final Integer key;
    private final String code;
    private final String value;

    DeviceStatusEnum(Integer key, String code, String value) {
        this.key = key;
        this.code = code;
        this.value = value;
    }

    public Integer getKey() {
        return key;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
