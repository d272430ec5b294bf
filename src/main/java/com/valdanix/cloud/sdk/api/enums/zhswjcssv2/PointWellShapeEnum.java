/*
 * Enumerates manhole cover shapes keyed 1 to 5, each with a display name and an i18n message code.
 * SQUARE holds key 5 even though it is declared after OTHER, so the catch-all is not the highest
 * key.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * @ClassName:      PointWellShapeEnum
 * @Description:    井盖形状枚举类
 *
 */
public enum PointWellShapeEnum implements IBaseEnum {

    /**
     * 圆形
     */
    CIRCLE(1, "圆形", "PointWellShapeEnum.circle"),

    /**
     * 三角形
     */
    TRIANGLE(2, "三角形", "PointWellShapeEnum.triangle"),
    /**
     * 矩形
     */
    RECTANGLE(3, "矩形", "PointWellShapeEnum.rectangle"),
    /**
     * 其他
     */
    OTHER(4, "其他", "PointWellShapeEnum.other"),
    /**
     * 方形
     */
    SQUARE(5, "方形", "PointWellShapeEnum.square");

    private final static Logger log = LoggerFactory.getLogger(PointWellShapeEnum.class);
    private Integer type;
    private String name;
    /**
     * Message key made of the enum's simple name, a dot and the lower-case constant name, e.g.
     * "PointWellShapeEnum.square". It is final and set only by the constructor.
     */
    private final String i18nCode;

    PointWellShapeEnum(Integer type, String name, String i18nCode) {
        this.type = type;
        this.name = name;
        this.i18nCode = i18nCode;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return this.type;
    }
}
