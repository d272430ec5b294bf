/*
 * Lists rain, sewage and supply water under keys 1 to 3; keys 1 and 2 match the names in
 * PointCategoryEnum, but key 3 differs.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum PullDownTypeEnum implements IBaseEnum {

    YS(1,"雨水"),
    WS(2,"污水"),
    GS(3,"供水"),
    ;

    PullDownTypeEnum(Integer type, String name) {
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
