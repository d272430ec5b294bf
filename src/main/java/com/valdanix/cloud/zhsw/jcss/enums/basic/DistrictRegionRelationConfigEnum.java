/*
 * Names how a district relates to a region: CONTAIN has code 1 and label 包含, ACROSS has code 2 and
 * label 交叉.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum DistrictRegionRelationConfigEnum implements IBaseEnum {
    /**
     * 包含
     */
    CONTAIN(1, "包含"),
    /**
     * 交叉
     */
    ACROSS(2, "交叉");

    /**
     * Not final, but only the constructor assigns them, so each constant's code and label stay
     * fixed.
     */
    private Integer type;
    private String name;

    DistrictRegionRelationConfigEnum(Integer type, String name) {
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
