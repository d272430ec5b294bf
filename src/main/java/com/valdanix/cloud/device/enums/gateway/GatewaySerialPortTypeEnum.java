/*
 * Maps the gateway serial port types SWITCH, DIN and PWM to string codes and looks them up in both
 * directions. Each constant's key and value hold the same text, so the key and value lookups find
 * the same constant for the same input. The String lookups just read the other field of the
 * constant that the constant lookups return, passing null through.
 */
package com.valdanix.cloud.device.enums.gateway;

import cn.hutool.core.util.StrUtil;

import org.springframework.lang.Nullable;

/**
 * 网关串口类型: SWITCH、DIN、PWM
 */
public enum GatewaySerialPortTypeEnum {
    SWITCH("SWITCH", "SWITCH"),

    DIN("DIN", "DIN"),

    PWM("PWM", "PWM"),
    ;

    private final String key;
    private final String value;

    GatewaySerialPortTypeEnum(String key, String value) {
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
     * Null or blank input returns null without scanning. Otherwise the first constant whose key
     * equals the input ignoring case wins, so "pwm" gives PWM, while " pwm " gives null because
     * surrounding spaces are not stripped.
     */
    @Nullable
    public static GatewaySerialPortTypeEnum getByKey(@Nullable String key) {
        if (StrUtil.isNotBlank(key)) {
            for (GatewaySerialPortTypeEnum item : GatewaySerialPortTypeEnum.values()) {
                if (StrUtil.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getValueByKey(@Nullable String key) {
        GatewaySerialPortTypeEnum item = getByKey(key);
        return item == null ? null : item.getValue();
    }

    @Nullable
    public static GatewaySerialPortTypeEnum getByValue(@Nullable String value) {
        if (StrUtil.isNotBlank(value)) {
            for (GatewaySerialPortTypeEnum item : GatewaySerialPortTypeEnum.values()) {
                if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getKeyByValue(@Nullable String value) {
        GatewaySerialPortTypeEnum item = getByValue(value);
        return item == null ? null : item.getKey();
    }
}
