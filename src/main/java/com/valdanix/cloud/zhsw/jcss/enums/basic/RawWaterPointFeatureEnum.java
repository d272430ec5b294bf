/*
 * Enumerates raw-water point feature kinds with contiguous integer keys 1 to 47 and display names.
 * findNameByType resolves a stored key to its name by scanning all the constants.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum RawWaterPointFeatureEnum implements IBaseEnum {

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
    WU_T(27, "五通"),
    LT(28, "六通"),
    QT(29, "七通"),
    WSD(30, "污水点"),
    JSK(31, "进水口"),
    TCD(32, "探测点"),
    ZXS(33, "直线点"),
    FCQ(34, "非测区"),
    PNK(35, "排泥口"),
    PSK(36, "排水口"),
    CH(37, "出户"),
    RH(38, "入户"),
    DANTONG(39, "单通"),
    BT(40, "八通"),
    JT(41, "九通"),
    SHITONG(42, "十通"),
    SHUANGTONG(43, "双通"),
    ZZD(44, "转折点"),
    ZTD(45, "直通点"),
    SYD(46, "水源地"),
    GSC(47, "供水厂"),
    ;

    private Integer type;

    private String name;

    RawWaterPointFeatureEnum(Integer type, String name) {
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

    /**
     * The == unboxes type to an int, so a null argument throws NullPointerException instead of
     * returning null. A key with no constant, such as 48, falls through to return null. For
     * example, 6 yields the name of SAN_TONG.
     */
    public static String findNameByType(Integer type) {
        for (RawWaterPointFeatureEnum typeEnum : values()) {
            if (typeEnum.getKey() == type) {
                return typeEnum.getValue();
            }
        }
        return null;
    }
}
