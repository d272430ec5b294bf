/*
 * GIS geometry kinds (point, line and polygon) coded 1 to 3 for IBaseEnum and looked up by code or
 * by constant name.
 */
package com.valdanix.cloud.zhsw.cjy.task.enums;

/**
 * <p>
 * gis类型 枚举
 * </p>
 */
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
     * 根据key获取类型
     *
     * @param key key
     * @return 类型，未找到返回null
     */
    public static GisCategoryEnum findByKey(Integer key) {
        for (GisCategoryEnum typeEnum : GisCategoryEnum.values()) {
            // Boxing the key lets a null argument compare as false and fall through to null.
            if (Integer.valueOf(typeEnum.getKey()).equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * 根据枚举名称获取类型，不区分大小写
     *
     * @param name 枚举名称
     * @return 类型，未找到返回null
     */
    public static GisCategoryEnum findByName(String name) {
        for (GisCategoryEnum typeEnum : GisCategoryEnum.values()) {
            // Upper-casing makes "polygon" find POLYGON; the name must be non-null, because
            // toUpperCase is called on it directly.
            if (typeEnum.name().equals(name.toUpperCase())) {
                return typeEnum;
            }
        }
        return null;
    }

}
