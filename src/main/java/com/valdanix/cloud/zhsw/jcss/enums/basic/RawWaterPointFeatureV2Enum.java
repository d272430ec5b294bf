/*
 * Lists feature kinds for raw-water points with sparse integer keys and display names. Both
 * lookups scan values() for a matching key: findNameByType returns the label and findByType
 * returns the constant. Each returns null when no key matches.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum RawWaterPointFeatureV2Enum implements IBaseEnum {
    /**
     * 原水相关的特征点
     */
    BZ(1, "原水泵站"),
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
    SYD(46, "水源地"),
    GSC(47, "供水厂"),
    JD(49, "节点"),
    ;

    private Integer type;

    private String name;

    RawWaterPointFeatureV2Enum(Integer type, String name) {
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
     * The == unboxes type, so a null argument throws NullPointerException. For example, 46 returns
     * the name of SYD, while 9 returns null because no constant uses it.
     */
    public static String findNameByType(Integer type) {
        for (RawWaterPointFeatureV2Enum typeEnum : values()) {
            if (typeEnum.getKey() == type) {
                return typeEnum.getValue();
            }
        }
        return null;
    }

    /**
     * Uses the same scan as findNameByType but returns the constant, so callers can read both key
     * and name. A null argument behaves the same way.
     */
    public static RawWaterPointFeatureV2Enum findByType(Integer type) {
        for (RawWaterPointFeatureV2Enum typeEnum : values()) {
            if (typeEnum.getKey() == type) {
                return typeEnum;
            }
        }
        return null;
    }
}
