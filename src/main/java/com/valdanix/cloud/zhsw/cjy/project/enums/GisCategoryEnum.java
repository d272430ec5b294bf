/*
 * GIS geometry kinds point, line and polygon, keyed 1 to 3 and serialized by key through
 * IBaseEnum. Lookups go by key or by constant name.
 */
package com.valdanix.cloud.zhsw.cjy.project.enums;

/**
 * <p>
 *   gis设施类型枚举类
 * </p>
 */
public enum GisCategoryEnum implements IBaseEnum{

    POINT(1,"点"),
    POLYLINE(2,"线"),
    POLYGON(3,"面");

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
     * 通过key查找
     */
    public static GisCategoryEnum findByKey(Integer key){
        for(GisCategoryEnum typeEnum : GisCategoryEnum.values()) {
            // Boxing the int key and calling equals on it means a null key matches nothing and
            // returns null instead of throwing.
            if(Integer.valueOf(typeEnum.getKey()).equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }
    /**
     * 通过name查找
     */
    public static GisCategoryEnum findByName(String name){
        for(GisCategoryEnum typeEnum : GisCategoryEnum.values()) {
            // The input is upper-cased, so "polyline" finds POLYLINE; a null name throws
            // NullPointerException, and Chinese labels such as "线" never match.
            if(typeEnum.name().equals(name.toUpperCase())) {
                return typeEnum;
            }
        }
        return null;
    }

}
