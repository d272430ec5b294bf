/*
 * District levels 1 to 4 under IBaseEnum, with no lookup by key.
 */
package com.valdanix.cloud.zhsw.jcss.enums.district;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 片区等级。key 为片区的 level 值，value 为显示名称。
 */
public enum DistrictLevelEnum implements IBaseEnum {

    ONE(1, "一级片区"),
    TWO(2, "二级片区"),
    THREE(3, "三级片区"),
    FOUR(4, "四级片区"),
    ;

    DistrictLevelEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Not final, unlike most enums here, though only the constructor writes them.
     */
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
