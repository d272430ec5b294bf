/*
 * Holds the supported coordinate systems, at present the single WGS84 constant with key 1, and
 * resolves them by key or by name.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * 经纬度坐标类型
 */
public enum CoordinateSystemTypeEnum implements IBaseEnum {

    /**
     * WGS84
     */
    WGS84(1, "wgs84"),
    ;

    private final Integer key;
    private final String value;

    private CoordinateSystemTypeEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int getKey() {
        return key;
    }

    /**
     * Every constant is reported as shown.
     */
    @Override
    public boolean isShow() {
        return true;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * Compares with boxed equals, so a null or unknown key returns null instead of throwing; 1
     * gives WGS84.
     */
    public static CoordinateSystemTypeEnum findByKey(Integer key) {
        for (CoordinateSystemTypeEnum typeEnum : values()) {
            if (Integer.valueOf(typeEnum.getKey()).equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Upper-cases the input before comparing it with the constant name, so "wgs84" finds WGS84; a
     * null name throws NullPointerException.
     */
    public static CoordinateSystemTypeEnum findByName(String name) {
        for (CoordinateSystemTypeEnum typeEnum : values()) {
            if (typeEnum.name().equals(name.toUpperCase())) {
                return typeEnum;
            }
        }
        return null;
    }
}
