/*
 * Lists six pipe cross-section shapes with keys 1 to 6 and Chinese labels, read through getKey and
 * getValue.
 */
package com.valdanix.cloud.zhsw.putian.enums.basic;

import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

public enum LineSectionFormEnum implements IBaseEnum {

    /**
     * 圆形
     */
    YUAN(1, "圆形"),
    /**
     * 矩形
     */
    JUXING(2, "矩形"),
    /**
     * 三角形
     */
    SNJIAO(3, "三角形"),
    /**
     * 椭圆形
     */
    TUOYUAN(4, "椭圆形"),
    /**
     * 梯形
     */
    TIXING(5, "梯形"),
    /**
     * 不规则形状
     */
    BUGUIZE(6, "不规则形状"),

    ;

    private Integer type;
    private String name;

    LineSectionFormEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return this.name;
    }

    @Override
    public int getKey() {
        // Unboxes the Integer type. This enum has no lookup method, so a caller must scan values()
        // to turn a key into its constant.
        return this.type;
    }
}
