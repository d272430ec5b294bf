/*
 * Holds a smaller set of point types that reuse the codes of WaterSupplyPointAppendEnum, leaving
 * out several of its entries; for example, PSF stays 16 and SYD stays 49. It adds findNameByType
 * to turn a code into its display name.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum WaterSupplyPointAppendV2Enum implements IBaseEnum {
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
    PSF(16,"排水阀"),
    RWQY(47,"入网企业"),
    SYD(49, "水源地"),
    QT(54, "其他");
    ;

    private Integer type;
    private String name;

    WaterSupplyPointAppendV2Enum(Integer type, String name) {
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

    /**
     * The type must be non-null, because comparing the int from getKey with an Integer unboxes it.
     * An unknown code returns null.
     */
    public static String findNameByType(Integer type) {
        for (WaterSupplyPointAppendV2Enum typeEnum : WaterSupplyPointAppendV2Enum.values()) {
            if (typeEnum.getKey() == type) {
                return typeEnum.getValue();
            }
        }
        return null;
    }
}
