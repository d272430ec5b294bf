/*
 * Lists the kinds of appendage a water supply point can carry, as integer codes with labels read
 * through IBaseEnum getKey and getValue. The EnumAttribute annotation gives it a name and sets
 * isDropDown to true.
 */
package com.valdanix.cloud.zhsw.putian.enums.basic;

import com.valdanix.cloud.zhsw.putian.annotation.EnumAttribute;
import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

/**
 * 供水附属物数据枚举
 */
@EnumAttribute(name = "WATER_SUPPLY_POINT_APPENDANT",isDropDown = true)
public enum WaterSupplyPointAppendEnum implements IBaseEnum {
    BZ(1, "泵站"),
    JD(2, "节点"),
    BJG(3, "变径管"),
    CSK(4, "出水口"),
    FM(5, "阀门"),
    JCJ(6, "检查井"),
    PQF(7, "排气阀"),
    SB(8, "水表"),
    XFS(9, "消防栓"),
    YLD(10, "压力点"),
    DTFB(11, "堵头封板"),
    GD(12, "管堵"),
    PNJ(13, "排泥井"),
    PXJ(14, "偏心井"),
    XSJ(15, "泄水井"),
    PSF(16, "排水阀"),
    FMJ(17, "阀门井"),
    LLJ(18, "流量计"),
    PWF(19, "排污阀"),

    /**
     * Codes jump from 19 to 47 here. A label can have a different code than in
     * WaterSupplyPointFeatureEnum: 阀门 is 5 here but 10 there, so codes from the two enums are not
     * interchangeable.
     */
    RWQY(47, "入网企业"),
    GSC(48, "供水厂"),
    SYD(49, "水源地");
    private Integer type;
    private String name;

    WaterSupplyPointAppendEnum(Integer type, String name) {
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
