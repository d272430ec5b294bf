/*
 * Defines the full catalogue of water-supply point features, with codes 1 to 29 and 45 to 61, each
 * with a display name. Both static lookups scan values() linearly and compare codes by unboxing,
 * so callers pass a non-null Integer. findNameByType yields the name and findByType the constant,
 * and each returns null when nothing matches.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum WaterSupplyPointFeatureEnum implements IBaseEnum {

    BZ(1, "供水泵站"),
    BC(2, "变材"),
    BJ(3, "变径点"),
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
    PQJ(14,"排气井"),
    PSJ(15, "排沙井"),
    PSF(16, "排水阀"),
    SBJ(17, "水表井"),
    XFJ(18, "消防井"),
    CFS(19, "消防栓"),
    YLB(20, "压力表"),
    YLK(21, "预留井"),
    FPCQQX(22, "非普查"),
    GD(23, "管堵"),
    PNJ(24, "排泥井"),
    PXJ(25, "偏心井"),
    XSJ(26, "泄水井"),
    RWQY(27, "入网企业"),
    GSC(28, "供水厂"),
    SYD(29, "水源地"),

    /**
     * Codes 30 to 44 are unused, so the second block starts at 45.
     */
    ZTD(45, "直通点"),
    GK(46, "管卡"),
    TT(47, "套筒"),
    GLQ(48, "过滤器"),
    JD(49, "节点"),
    JSD(50, "接水点"),
    FSA(51, "分水鞍"),
    LG(52, "立管"),
    QD(53, "镇墩"),
    BPD(54, "变坡点"),
    DLFZQ(55, "倒流防止器"),
    QT(56, "其他"),
    YSH(57, "用水户"),
    GSJ(58, "给水井"),
    ZZD(59, "转折点"),
    WU_TONG(60, "五通"),
    SB(61, "水表")

    ;

    private Integer type;
    private String name;

    WaterSupplyPointFeatureEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * For example, 12 returns "检查井", while 40 falls in the unused gap and returns null.
     */
    public static String findNameByType(Integer type) {
        for (WaterSupplyPointFeatureEnum typeEnum : WaterSupplyPointFeatureEnum.values()) {
            if (typeEnum.getKey() == type) {
                return typeEnum.getValue();
            }
        }
        return  null;
    }

    /**
     * Runs the same scan as findNameByType but returns the constant itself, so callers can read
     * both getKey and getValue from one lookup.
     */
    public static WaterSupplyPointFeatureEnum findByType(Integer type) {
        for (WaterSupplyPointFeatureEnum typeEnum : WaterSupplyPointFeatureEnum.values()) {
            if (typeEnum.getKey() == type) {
                return typeEnum;
            }
        }
        return null;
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
