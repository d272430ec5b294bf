/*
 * Maps gateway connection status between lowercase English codes and Chinese display labels. The
 * constant lookups scan every constant and return null on blank or unknown input. The String
 * lookups turn that constant into the other field, passing null through.
 */
package com.valdanix.cloud.device.enums.gateway;

import cn.hutool.core.util.StrUtil;

import org.springframework.lang.Nullable;

public enum GatewayStatusEnum {

    ONLINE("online", "在线"),
    OFFLINE("offline", "离线"),
    ;

    private final String key;
    private final String value;

    GatewayStatusEnum(String key, String value) {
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
     * Matching ignores case, so "ONLINE" and "online" both give ONLINE.
     */
    @Nullable
    public static GatewayStatusEnum getByKey(@Nullable String key) {
        if (StrUtil.isNotBlank(key)) {
            for (GatewayStatusEnum item : GatewayStatusEnum.values()) {
                if (StrUtil.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getValueByKey(@Nullable String key) {
        GatewayStatusEnum item = getByKey(key);
        return item == null ? null : item.getValue();
    }

    /**
     * Reverse lookup by the Chinese label, e.g. "离线" gives OFFLINE, and getKeyByValue turns that
     * into "offline". Ignoring case changes nothing for these labels.
     */
    @Nullable
    public static GatewayStatusEnum getByValue(@Nullable String value) {
        if (StrUtil.isNotBlank(value)) {
            for (GatewayStatusEnum item : GatewayStatusEnum.values()) {
                if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getKeyByValue(@Nullable String value) {
        GatewayStatusEnum item = getByValue(value);
        return item == null ? null : item.getKey();
    }
}
