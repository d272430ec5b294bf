/*
 * Maps three geometry kinds to a lowercase key and a Chinese label. LINESTRING's key is
 * "polyline", so lookups by key must use that word.
 */
package com.valdanix.cloud.sdk.api.enums.jcss;

/**
 * 点线面
 *
 */

public enum GeometryTypeEnum {
    POINT("point", "点"),

    LINESTRING("polyline", "线"),

    POLYGON("polygon", "面");

    private final String key;

    private final String value;

    /**
     * There is no blank check, but equalsIgnoreCase on null is false, so null returns null;
     * "Polyline" gives LINESTRING, while "linestring" gives null.
     */
    public static GeometryTypeEnum findByKey(String key) {
        for (GeometryTypeEnum typeEnum : GeometryTypeEnum.values()) {
            if (typeEnum.getKey().equalsIgnoreCase(key)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Uses the same key match as findByKey but returns the label, e.g. "POLYGON" gives "面".
     */
    public static String findValueByKey(String key) {
        for (GeometryTypeEnum typeEnum : GeometryTypeEnum.values()) {
            if (typeEnum.getKey().equalsIgnoreCase(key)) {
                return typeEnum.getValue();
            }
        }
        return null;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

    private GeometryTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
