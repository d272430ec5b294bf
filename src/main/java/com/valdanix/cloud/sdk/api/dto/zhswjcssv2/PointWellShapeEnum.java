/*
 * Lists well shapes, each pairing a numeric code with a display name that the IBaseEnum key and
 * value accessors expose.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.valdanix.cloud.sdk.api.enums.zhswjcssv2.IBaseEnum;

public enum PointWellShapeEnum implements IBaseEnum {
    /**
     * 圆形
     */
    CIRCLE(1, "圆形"),

    /**
     * 三角形
     */
    TRIANGLE(2, "三角形"),
    /**
     * 矩形
     */
    RECTANGLE(3, "矩形"),
    /**
     * 其他
     */
    OTHER(4, "其他"),

    /**
     * 方形
     */
    SQUARE(5, "方形"),
    ;

    private Integer type;

    private String name;

    PointWellShapeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        // Unboxes the Integer; every constant passes a non-null code, so this cannot throw.
        return type;
    }
}
