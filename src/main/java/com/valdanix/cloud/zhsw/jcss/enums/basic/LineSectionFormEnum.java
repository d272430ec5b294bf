/*
 * Codes pipe cross-section shapes 1 to 6, from circular through irregular, with display names
 * exposed through getKey and getValue. No code-to-constant lookup is defined here.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 管线断面形式枚举类
 *
 */
public enum LineSectionFormEnum implements IBaseEnum {

    //圆形
    YUAN(1, "圆形"),
    //矩形
    JUXING(2, "矩形"),
    //三角形
    SNJIAO(3, "三角形"),
    //椭圆形
    TUOYUAN(4, "椭圆形"),
    //梯形
    TIXING(5, "梯形"),
    //不规则形状
    BUGUIZE(6, "不规则形状");

    private Integer type;

    private String name;

    LineSectionFormEnum(Integer type, String name){
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey(){ return type; }
}
