/*
 * Lists the feature kinds of a water supply pipe point as integer codes with labels, read through
 * IBaseEnum getKey and getValue. The EnumAttribute annotation gives it a name and sets isDropDown
 * to true. This enum has no static lookup helper of its own.
 */
package com.valdanix.cloud.zhsw.putian.enums.basic;

import com.valdanix.cloud.zhsw.putian.annotation.EnumAttribute;
import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

/**
 * 供水管点数据枚举
 */
@EnumAttribute(name = "WATER_SUPPLY_POINT_FEATURE",isDropDown = true)
public enum WaterSupplyPointFeatureEnum implements IBaseEnum {
    BZ(1, "泵站"),
    BC(2, "变材"),
    BJ(3, "变径"),
    CSK(4, "出水口"),
    DT(5, "多通"),
    SAN_TONG(6, "三通"),
    SI_TONG(7, "四通"),
    WT(8, "弯头"),
    CD(9, "出地"),
    FM(10, "阀门"),
    FMJ(11, "阀门井"),
    JCJ(12, "检查井"),
    PQF(13, "排气阀"),
    PQJ(14, "排气井"),
    PSJ(15, "排沙井"),
    PSF(16, "排水阀"),
    SBJ(17, "水表井"),
    XFJ(18, "消防井"),
    CFS(19, "消防栓"),
    YLB(20, "压力表"),
    YLK(21, "预留口"),
    FPCQQX(22, "非普查区去向"),
    GD(23, "管堵"),
    PNJ(24, "排泥井"),
    PXJ(25, "偏心井"),
    XSJ(26, "泄水井"),

    /**
     * Codes run without gaps from 26 to 35 and then jump to 45 for ZTD, so a code cannot be used
     * as an index into values().
     */
    RWQY(27, "入网企业"),
    GSC(28, "供水厂"),
    SYD(29, "水源地"),
    ZZD(30, "终止点"),
    SB(31, "水表"),
    JXJ(32,"检修井"),
    ZHUANZHED(33,"转折点"),
    ZXD(34,"直线点"),
    BS(35,"变深"),

    ZTD(45, "直通点")
    ;
    private Integer type;
    private String name;

    WaterSupplyPointFeatureEnum(Integer type, String name) {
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
