/*
 * Enumerates GIS geometry categories, point (1), line (2) and polygon (3), as IBaseEnum constants,
 * with lookups by numeric key and by constant name.
 */
package com.valdanix.cloud.zhsw.jcyj.enums;

/**
 * @Description: gis位置类型
 */
public enum GisCategoryEnum implements IBaseEnum {

    POINT(1, "点"),
    POLYLINE(2, "线"),
    POLYGON(3, "面");

    GisCategoryEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    private final Integer key;

    private final String value;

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
            // Boxing getKey for the comparison means a null or unknown key simply returns null.
            if (Integer.valueOf(typeEnum.getKey()).equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static GisCategoryEnum findByName(String name) {
        for (GisCategoryEnum typeEnum : GisCategoryEnum.values()) {
            // name must not be null. It is upper-cased and compared with the constant name, so
            // "polyline" finds POLYLINE, not the Chinese label.
            if (typeEnum.name().equals(name.toUpperCase())) {
                return typeEnum;
            }
        }
        return null;
    }
}
