/*
 * Maps each menu open mode to its stored text key, and getByKey searches values() linearly to look
 * one up.
 */
package com.valdanix.cloud.ums.reborn.enums;

import java.util.Objects;

/**
 * 菜单打开方式
 */
public enum OpenModeEnum {
    DIV("Div"), IFRAME("Iframe"), WINDOW("Window");

    private final String key;

    OpenModeEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * An unknown or null key gives null.
     */
    public static OpenModeEnum getByKey(String key) {
        for (OpenModeEnum e : values()) {
            // The match is exact and case-sensitive: "Div" gives DIV, but "div" or null give null.
            if (Objects.equals(e.key, key)) {
                return e;
            }
        }
        return null;
    }
}
