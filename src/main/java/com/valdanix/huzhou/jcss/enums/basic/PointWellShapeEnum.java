/*
 * Codes the shape of a well shaft as 1 circle, 2 triangle or 3 rectangle; getKey unboxes the
 * stored Integer code and getValue returns the Chinese label.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

/**
 * 井身形状
 */
public enum PointWellShapeEnum implements IBaseEnum {
    CIRCLE(1, "圆形"),
    TRIANGLE(2, "三角形"),
    RECTANGLE(3, "矩形");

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
        return type;
    }
}
