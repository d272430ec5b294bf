/*
 * Names the three GIS geometry kinds (point, polyline and polygon), keyed 1 to 3, and resolves
 * them from a numeric key or from a constant name.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * 类描述：
 * GIS类别
 */
public enum GisCategoryEnum implements IBaseEnum{
    /**
     * 点
     */
    POINT(1,"点"),
    /**
     * 线
     */
    POLYLINE(2,"线"),
    /**
     * 面
     */
    POLYGON(3,"面");

    /**
     * 键
     */
    private final Integer key;
    /**
     * 值
     */
    private final String value;

    private GisCategoryEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int getKey() {
        return this.key;
    }

    @Override
    public boolean isShow() {
        // Returns true for all three constants.
        return true;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    public static GisCategoryEnum findByKey(Integer key) {
        for (GisCategoryEnum typeEnum : values()) {
            // Uses a boxed equals comparison, so a null key returns null rather than throwing; key
            // 2 gives POLYLINE.
            if (Integer.valueOf(typeEnum.getKey()).equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static GisCategoryEnum findByName(String name) {
        for (GisCategoryEnum typeEnum : values()) {
            // The argument is upper-cased before the comparison, so "polygon" and "Polygon" both
            // give POLYGON; a null name throws NullPointerException from toUpperCase.
            if (typeEnum.name().equals(name.toUpperCase())) {
                return typeEnum;
            }
        }
        return null;
    }
}
