/*
 * Enumerates point types by code and name, exposing only the IBaseEnum key and value accessors.
 * The codes are not consecutive (1 to 16, then 47 to 54), so code and ordinal differ: RWQY has
 * code 47 but ordinal 16.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum WaterSupplyPointAppendEnum implements IBaseEnum {
    BZ(1,"泵站"),
    JD(2,"节点"),
    BJG(3,"变径管"),
    CSK(4,"出水口"),
    FM(5,"阀门"),
    JCJ(6,"检查井"),
    PQF(7,"排气阀"),
    SB(8,"水表"),
    XFS(9,"消防栓"),
    YLD(10,"压力点"),
    DTFB(11,"堵头封板"),
    GD(12,"管堵"),
    PNJ(13,"排泥井"),
    PXJ(14,"偏心井"),
    XSJ(15,"泄水井"),
    PSF(16,"排水阀"),
    RWQY(47,"入网企业"),
    GSC(48,"供水厂"),
    SYD(49, "水源地"),
    FMJ(50, "阀门井"),
    PWJ(51, "排污井"),
    GM(52, "管帽"),
    DSD(53, "地上点"),
    QT(54, "其他");
    /**
     * The lone semicolon after the constant list is an empty declaration and has no effect.
     */
    ;

    private Integer type;
    private String name;

    WaterSupplyPointAppendEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return this.name;
    }

    @Override
    public int getKey() {
        return this.type;
    }

}
