/*
 * Names the three ways a page opens: inner div, iframe or new window. Keys are compared
 * case-sensitively through Objects.equals, so a null key is handled without error.
 */
package com.valdanix.cloud.ums.enums;

import java.util.Objects;

public enum OpenModeEnum {
    DIV("Div", "内部页面"), IFRAME("Iframe", "外部页面"), WINDOW("Window", "新窗口");
    private final String key;
    private final String value;

    public static OpenModeEnum getByKey(String key) {
        for (OpenModeEnum e : OpenModeEnum.values()) {
            if (Objects.equals(e.getKey(), key)) {
                return e;
            }
        }
        // Unknown or null keys fall back to IFRAME, so "div" gives IFRAME.
        return IFRAME;
    }

    public static String getValueByKey(String key) {
        for (OpenModeEnum e : OpenModeEnum.values()) {
            if (Objects.equals(e.getKey(), key)) {
                return e.getValue();
            }
        }
        // Unlike getByKey, this method has no default and returns null for an unknown key.
        return null;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    OpenModeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
