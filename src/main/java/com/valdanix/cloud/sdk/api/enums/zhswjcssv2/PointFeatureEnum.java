/*
 * Defines the full set of point feature codes, keys 1 through 47 with no gaps, each with a Chinese
 * display name exposed through getValue. findNameByType turns a stored key back into its label.
 * RawWaterPointFeatureFewEnum reuses several of these numbers, sometimes with a shorter label, so
 * a key stored from that enum can also be resolved here.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * @ClassName PointFeatureEnum
 * @Description 点特征功能
 */
public enum PointFeatureEnum implements IBaseEnum {
    /**
     * 泵站
     */
    BZ(1, "泵站"),

    /**
     * 变材
     */
    BC(2, "变材"),
    /**
     * 变径
     */
    BJ(3, "变径"),
    /**
     * 出水口
     */
    CSK(4, "出水口"),
    /**
     * 多通
     */
    DT(5, "多通"),
    /**
     * 三通
     */
    SAN_TONG(6, "三通"),
    /**
     * 四通
     */
    SI_TONG(7, "四通"),
    /**
     * 弯头
     */
    WT(8, "弯头"),
    /**
     * 出地
     */
    CD(9, "出地"),
    /**
     * 阀门
     */
    FM(10, "阀门"),
    /**
     * 阀门井
     */
    FMJ(11, "阀门井"),

    /**
     * 检查井
     */
    JCJ(12, "检查井"),

    /**
     * 排气阀
     */
    PQF(13, "排气阀"),

    /**
     * 排气井
     */
    PQJ(14, "排气井"),

    /**
     * 排沙井
     */
    PSJ(15, "排沙井"),

    /**
     * 排水阀
     */
    PSF(16, "排水阀"),

    /**
     * 水表井
     */
    SBJ(17, "水表井"),

    /**
     * 消防井
     */
    XFJ(18, "消防井"),

    /**
     * 消防栓
     */
    CFS(19, "消防栓"),

    /**
     * 压力表
     */
    YLB(20, "压力表"),

    /**
     * 预留口
     */
    YLK(21, "预留口"),

    /**
     * 非普查区去向
     */
    FPCQQX(22, "非普查区去向"),

    /**
     * 管堵
     */
    GD(23, "管堵"),

    /**
     * 排泥井
     */
    PNJ(24, "排泥井"),

    /**
     * 偏心井
     */
    PXJ(25, "偏心井"),

    /**
     * 泄水井
     */
    XSJ(26, "泄水井"),

    /**
     * 五通
     */
    WU_T(27, "五通"),
    /**
     * 六通
     */
    LT(28, "六通"),
    /**
     * 七通
     */
    QT(29, "七通"),
    /**
     * 污水点
     */
    WSD(30, "污水点"),
    /**
     * 进水口
     */
    JSK(31, "进水口"),
    /**
     * 探测点
     */
    TCD(32, "探测点"),
    /**
     * 直线点
     */
    ZXS(33, "直线点"),

    /**
     * 非测区
     */
    FCQ(34, "非测区"),

    /**
     * 排泥口
     */
    PNK(35, "排泥口"),
    /**
     * 排水口
     */
    PSK(36, "排水口"),
    /**
     * 出户
     */
    CH(37, "出户"),

    /**
     * 入户
     */
    RH(38, "入户"),

    /**
     * 单通
     */
    DANTONG(39, "单通"),

    /**
     * 八通
     */
    BT(40, "八通"),
    /**
     * 九通
     */
    JT(41, "九通"),

    /**
     * 十通
     */
    SHITONG(42, "十通"),
    /**
     * 双通
     */
    SHUANGTONG(43, "双通"),

    /**
     * 转折点
     */
    ZZD(44, "转折点"),
    /**
     * 直通点
     */
    ZTD(45, "直通点"),
    /**
     * 水源地
     */
    SYD(46, "水源地"),

    /**
     * 供水厂
     */
    GSC(47, "供水厂");


    /**
     * Set once by the constructor; this enum has no setters.
     */
    private Integer type;
    private String name;

    PointFeatureEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    /**
     * Unboxes the stored Integer, which makes the == in findNameByType a numeric comparison rather
     * than a reference comparison.
     */
    @Override
    public int getKey() {
        return type;
    }

    /**
     * Keys are unique, so the first hit is the only one; e.g. 6 returns "三通" and 48 returns null.
     * Because type is unboxed for the == comparison, passing null throws NullPointerException
     * instead of returning null.
     */
    public static String findNameByType(Integer type) {
        for (PointFeatureEnum typeEnum : PointFeatureEnum.values()) {
            if (typeEnum.getKey() == type) {
                return typeEnum.getValue();
            }
        }
        return null;
    }
}
