/*
 * Lists the three device states, each pairing a lowercase key with its Chinese label. It offers
 * three lookups: key to constant, key to label, and label to constant.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import org.apache.commons.lang3.StringUtils;

/**
 * 设施状态-状态
 */
public enum FacilityDeviceStatusEnum {
    ONLINE("online", "在线"),
    ALARMING("alarming", "报警"),
    OFFLINE("offline", "离线")
    ;

    private final String key;
    private final String value;

    FacilityDeviceStatusEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * 根据key查找
     * @param key 类型参数
     * @return 对应的枚举类型
     */
    public static FacilityDeviceStatusEnum findByKey(String key) {
        // A null, empty or whitespace-only key returns null before the scan, so the later
        // key.equals call never runs on null.
        if (StringUtils.isBlank(key)) {
            return null;
        }
        for (FacilityDeviceStatusEnum e : values()) {
            if (key.equals(e.getKey())) {
                return e;
            }
        }
        return null;
    }

    /**
     * Runs the same scan as findByKey but returns the label, e.g. "alarming" gives "报警". Keys are
     * matched case-sensitively, so "ONLINE" gives null.
     */
    public static String findValueByKey(String key) {
        if (StringUtils.isBlank(key)) {
            return null;
        }
        for (FacilityDeviceStatusEnum e : values()) {
            if (key.equals(e.getKey())) {
                return e.value;
            }
        }
        return null;
    }

    /**
     * 根据value查找
     * @param value 类型参数
     * @return 对应的枚举类型
     */
    public static FacilityDeviceStatusEnum findByValue(String value) {
        // Matches the Chinese label exactly, so "离线" gives OFFLINE. Blank input returns null.
        if (StringUtils.isBlank(value)) {
            return null;
        }
        for (FacilityDeviceStatusEnum e : values()) {
            if (value.equals(e.getValue())) {
                return e;
            }
        }
        return null;
    }
}
