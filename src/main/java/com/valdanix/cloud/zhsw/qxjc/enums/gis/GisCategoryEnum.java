/*
 * Names three GIS layer geometry kinds, point, line and polygon, each with an integer key and a
 * Chinese label. A kind can be resolved from its key or from its constant name. Both lookups scan
 * values() in declaration order and return null when nothing matches.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.gis;

import com.valdanix.cloud.zhsw.qxjc.enums.IBaseEnum;

/**
 * @className: GisCategoryEnum
 * @description: GIS图层类型枚举
**/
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

    public static GisCategoryEnum findByKey(Integer key) {
        for (GisCategoryEnum typeEnum : GisCategoryEnum.values()) {
            // The int key is boxed before equals is called, so a null argument matches nothing and
            // the method returns null.
            if (Integer.valueOf(typeEnum.getKey()).equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static GisCategoryEnum findByName(String name) {
        for (GisCategoryEnum typeEnum : GisCategoryEnum.values()) {
            // Only the argument is upper-cased, so "polygon" finds POLYGON. A null name throws
            // NullPointerException.
            if (typeEnum.name().equals(name.toUpperCase())) {
                return typeEnum;
            }
        }
        return null;
    }
}
