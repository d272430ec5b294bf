/*
 * Names well shapes under keys 1 to 5, each equal to its ordinal plus one; OTHER holds key 4, and
 * SQUARE, declared after it, holds 5.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum PointWellShapeEnum implements IBaseEnum {

    CIRCLE(1, "圆形"),
    TRIANGLE(2, "三角形"),
    RECTANGLE(3, "矩形"),
    OTHER(4, "其他"),
    SQUARE(5, "方形"),
    ;

    PointWellShapeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    private Integer type;
    private String name;

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }

}
