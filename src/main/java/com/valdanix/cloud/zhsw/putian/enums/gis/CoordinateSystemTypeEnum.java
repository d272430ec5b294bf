/*
 * Enumerates supported coordinate systems, currently only WGS84 with key 1 and lowercase value
 * "wgs84". Both are exposed through the IBaseEnum getters, with static lookups by numeric key or
 * by constant name.
 */
package com.valdanix.cloud.zhsw.putian.enums.gis;

import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

/**
 * 坐标系类型枚举类
 *
 *
 */
public enum CoordinateSystemTypeEnum implements IBaseEnum {

    /**
     * WGS84坐标系
     */
    WGS84(1, "wgs84");


    private final Integer key;
    private final String value;

    CoordinateSystemTypeEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public boolean isShow() {
        return true;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * Boxes each constant's key and compares it with equals, so a null or unmatched key returns
     * null; findByKey(1) returns WGS84.
     */
    public static CoordinateSystemTypeEnum findByKey(Integer key) {
        for (CoordinateSystemTypeEnum typeEnum : CoordinateSystemTypeEnum.values()) {
            if (Integer.valueOf(typeEnum.getKey()).equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }


    /**
     * The name must not be null; it is upper-cased before comparing, so "wgs84" also finds WGS84,
     * and an unknown name returns null.
     */
    public static CoordinateSystemTypeEnum findByName(String name) {
        for (CoordinateSystemTypeEnum typeEnum : CoordinateSystemTypeEnum.values()) {
            if (typeEnum.name().equals(name.toUpperCase())) {
                return typeEnum;
            }
        }
        return null;
    }


}
