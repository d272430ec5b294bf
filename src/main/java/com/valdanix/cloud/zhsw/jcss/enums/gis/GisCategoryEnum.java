/*
 * Enumerates GIS geometry categories point, polyline and polygon under keys 1 to 3 with Chinese
 * labels, resolvable by key or by constant name.
 */
package com.valdanix.cloud.zhsw.jcss.enums.gis;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum GisCategoryEnum implements IBaseEnum {

    POINT(1, "点"),
    POLYLINE(2, "线"),
    POLYGON(3, "面");

    private final Integer key;
    private final String value;

    GisCategoryEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int getKey() {
        return this.key;
    }

    @Override
    public boolean isShow() {
        return true;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    /**
     * Compares boxed keys with equals, so a null argument yields null; 2 gives POLYLINE.
     */
    public static GisCategoryEnum findByKey(Integer key) {
        for (final GisCategoryEnum typeEnum : GisCategoryEnum.values()) {
            if (Integer.valueOf(typeEnum.getKey()).equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Matches the upper-cased argument against constant names, not labels: "polygon" gives POLYGON
     * while "面" gives null; a null name throws NullPointerException.
     */
    public static GisCategoryEnum findByName(String name) {
        for (final GisCategoryEnum typeEnum : GisCategoryEnum.values()) {
            if (typeEnum.name().equals(name.toUpperCase())) {
                return typeEnum;
            }
        }
        return null;
    }
}
