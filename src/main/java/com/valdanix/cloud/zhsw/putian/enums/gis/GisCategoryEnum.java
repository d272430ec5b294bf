/*
 * Enumerates the three GIS geometry categories, point, polyline and polygon, keyed 1 to 3 with
 * Chinese display values. Each reports itself as shown, and static lookups work by key or by
 * constant name.
 */
package com.valdanix.cloud.zhsw.putian.enums.gis;

import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

/**
 * GIS图形类型数据枚举类
 *
 *
 */
public enum GisCategoryEnum implements IBaseEnum {

    /**
     * 点
     */
    POINT(1, "点"),

    /**
     * 线
     */
    POLYLINE(2, "线"),
    /**
     * 面
     */
    POLYGON(3, "面");

    private final Integer key;
    private final String value;

    GisCategoryEnum(Integer key, String value) {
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
     * Boxes each key and compares it with equals, so findByKey(2) returns POLYLINE, while a null
     * or unmatched key returns null.
     */
    public static GisCategoryEnum findByKey(Integer key) {
        for (GisCategoryEnum typeEnum : GisCategoryEnum.values()) {
            if (Integer.valueOf(typeEnum.getKey()).equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }


    /**
     * Upper-cases the non-null name before comparing, so "polygon" resolves to POLYGON; an unknown
     * name returns null.
     */
    public static GisCategoryEnum findByName(String name) {
        for (GisCategoryEnum typeEnum : GisCategoryEnum.values()) {
            if (typeEnum.name().equals(name.toUpperCase())) {
                return typeEnum;
            }
        }
        return null;
    }


}
