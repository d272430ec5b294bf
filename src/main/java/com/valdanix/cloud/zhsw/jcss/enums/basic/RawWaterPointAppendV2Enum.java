/*
 * Defines a second set of raw-water point appendage kinds, each with an integer key and a display
 * name. The keys are not contiguous: they run 1 to 11, then 16, then 80 to 84. A key therefore
 * cannot be derived from a constant's position.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum RawWaterPointAppendV2Enum implements IBaseEnum {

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

    PSF(16, "排水阀"),

    FMJ(80, "阀门井"),
    PWJ(81, "排污井"),
    GM(82, "管帽"),
    DSD(83, "地上点"),
    QT(84, "其他"),
    ;

    private Integer type;

    private String name;

    RawWaterPointAppendV2Enum(Integer type, String name) {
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
