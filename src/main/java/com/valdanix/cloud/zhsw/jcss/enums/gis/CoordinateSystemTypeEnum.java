/*
 * Enumerates coordinate systems, with WGS84 under key 1 as its one constant, and resolves a
 * constant by integer key or by constant name.
 */
package com.valdanix.cloud.zhsw.jcss.enums.gis;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum CoordinateSystemTypeEnum implements IBaseEnum {

    WGS84(1, "wgs84");

    private final Integer key;
    private final String value;

    CoordinateSystemTypeEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int getKey() {
        return this.key;
    }

    /**
     * Always true.
     */
    @Override
    public boolean isShow() {
        return true;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    /**
     * Boxes each key and compares with equals, so a null argument returns null instead of
     * throwing; 1 resolves to WGS84.
     */
    public static CoordinateSystemTypeEnum findByKey(Integer key) {
        for (final CoordinateSystemTypeEnum typeEnum : CoordinateSystemTypeEnum.values()) {
            if (Integer.valueOf(typeEnum.getKey()).equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Upper-cases the argument and compares it with the constant name, so "wgs84" resolves to
     * WGS84; a null name throws NullPointerException, and no match returns null.
     */
    public static CoordinateSystemTypeEnum findByName(String name) {
        for (final CoordinateSystemTypeEnum typeEnum : CoordinateSystemTypeEnum.values()) {
            if (typeEnum.name().equals(name.toUpperCase())) {
                return typeEnum;
            }
        }
        return null;
    }
}
