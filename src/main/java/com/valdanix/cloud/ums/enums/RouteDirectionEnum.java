/*
 * Names the route directions, two-way and four one-way compass runs, each keyed by its own name
 * and given a Chinese label. A direction can be found by key or by label, and Jackson writes it as
 * an object of key and value.
 */
package com.valdanix.cloud.ums.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum RouteDirectionEnum {
    TWOWAY("TWOWAY", "双向"),
    ETOW("ETOW", "东西"),
    WTOE("WTOE", "西东"),
    STON("STON", "南北"),
    NTOS("NTOS", "北南");

    private final String key;

    private final String value;

    /**
     * Matching is case-sensitive, so "etow" gives null, as does a null key.
     */
    public static RouteDirectionEnum getByKey(String key) {
        for (RouteDirectionEnum e : RouteDirectionEnum.values()) {
            if (e.key.equals(key)) {
                return e;
            }
        }
        return null;
    }

    public static RouteDirectionEnum getByValue(String value) {
        for (RouteDirectionEnum e : RouteDirectionEnum.values()) {
            if (e.value.equals(value)) {
                return e;
            }
        }
        return null;
    }

    RouteDirectionEnum(String key, String value) {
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
