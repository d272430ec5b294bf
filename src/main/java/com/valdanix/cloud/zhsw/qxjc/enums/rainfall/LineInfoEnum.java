/*
 * Pairs each pipeline condition factor code with its Chinese label. With getters only, matching an
 * incoming code means comparing against getValue.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.rainfall;

/**
 * 管线工况因子：value 为因子编码
 */
public enum LineInfoEnum {
    WATER_AREA("waterArea", "过水面积"),
    HYDRAULICRADIUS("hydraulicRadius", "水力半径");

    private final String value;

    private final String name;

    LineInfoEnum(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
