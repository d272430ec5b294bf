/*
 * Holds a smaller set of feature kinds with sparse integer keys from 2 to 49 and display names.
 * Most keys match those in RawWaterPointFeatureEnum, but some names are worded differently. No
 * lookup helper is defined.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum RawWaterPointFeatureFewEnum implements IBaseEnum {
    BC(2, "变材"),
    BJ(3, "变径点"),
    CSK(4, "出水口"),
    DT(5, "多通"),
    SAN_TONG(6, "三通"),
    SI_TONG(7, "四通"),
    WT(8, "弯头"),
    FM(10, "阀门"),
    PQF(13, "排气阀"),
    PSF(16, "排水阀"),
    YLK(21, "预留口"),
    FPCQQX(22, "非普查"),
    GD(23, "管堵"),
    ZTD(44, "转折点"),
    JD(49, "节点"),
    ;

    private Integer type;

    private String name;

    RawWaterPointFeatureFewEnum(Integer type, String name) {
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
