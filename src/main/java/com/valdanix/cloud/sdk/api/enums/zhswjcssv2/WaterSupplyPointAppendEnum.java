/*
 * Enumerates water supply appurtenance point kinds with keys 1 to 16 and 47 to 54, each with a
 * Chinese label, and offers only getKey and getValue. Keys 2 to 16 carry the same labels as in
 * PointAppendantFewEnum. Higher numbers are not shared between the two enums: 47 is "入网企业" here
 * but "厂房排口" there, and 48 is "供水厂" here but "企业排口" there.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * @ClassName WaterSupplyPointAppendEnum
 */
public enum WaterSupplyPointAppendEnum implements IBaseEnum {
    /**
     * 泵站
     */
    BZ(1, "泵站"),

    /**
     * 节点
     */
    JD(2, "节点"),
    /**
     * 变径管
     */
    BJG(3, "变径管"),
    /**
     * 出水口
     */
    CSK(4, "出水口"),
    /**
     * 阀门
     */
    FM(5, "阀门"),
    /**
     * 检查井
     */
    JCJ(6, "检查井"),
    /**
     * 排气阀
     */
    PQF(7, "排气阀"),
    /**
     * 水表
     */
    SB(8, "水表"),
    /**
     * 消防栓
     */
    XFS(9, "消防栓"),
    /**
     * 压力点
     */
    YLD(10, "压力点"),
    /**
     * 堵头封板
     */
    DTFB(11, "堵头封板"),
    /**
     * 管堵
     */
    GD(12, "管堵"),
    /**
     * 排泥井
     */
    PNJ(13, "排泥井"),
    /**
     * 偏心井
     */
    PXJ(14, "偏心井"),
    /**
     * 泄水井
     */
    XSJ(15, "泄水井"),
    /**
     * 排水阀
     */
    PSF(16, "排水阀"),

    /**
     * 入网企业
     */
    RWQY(47, "入网企业"),

    /**
     * 供水厂
     */
    GSC(48, "供水厂"),
    /**
     * 水源地
     */
    SYD(49, "水源地"),
    /**
     * 阀门井
     */
    FMJ(50, "阀门井"),

    /**
     * 排污井
     */
    PWJ(51, "排污井"),

    /**
     * 管帽
     */
    GM(52, "管帽"),

    /**
     * 地上点
     */
    DSD(53, "地上点"),
    /**
     * 其他
     */
    QT(54,"其他");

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

    /**
     * Unboxes the stored key; every constant passes a non-null value, so this cannot throw.
     */
    @Override
    public int getKey() {
        return this.type;
    }
}
