/*
 * Defines the full catalogue of water supply point kinds, each with an integer code, a Chinese
 * label and a message key, and resolves codes back to either the label or the constant. Both
 * lookups walk values() in declaration order and stop at the first key equal to the argument.
 * Codes are unique, so declaration order affects only how long a scan takes. Codes ascend through
 * the list, with 24 and 30 to 44 left unassigned.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 供水设施点类型 枚举
 * <p>
 */
public enum WaterSupplyPointFeatureV2Enum implements IBaseEnum {
    BZ( 1, "供水泵站","WaterSupplyPointFeatureV2Enum.bz"),
    BC( 2, "变材","WaterSupplyPointFeatureV2Enum.bc"),
    BJ( 3, "变径点","WaterSupplyPointFeatureV2Enum.bj"),
    CSK( 4, "出水口","WaterSupplyPointFeatureV2Enum.csk"),
    DT( 5, "多通","WaterSupplyPointFeatureV2Enum.dt"),
    SAN_TONG( 6, "三通","WaterSupplyPointFeatureV2Enum.san_tong"),
    SI_TONG( 7, "四通","WaterSupplyPointFeatureV2Enum.si_tong"),
    WT( 8, "弯头","WaterSupplyPointFeatureV2Enum.wt"),
    CD( 9, "出地","WaterSupplyPointFeatureV2Enum.cd"),
    FM( 10, "阀门","WaterSupplyPointFeatureV2Enum.fm"),
    FMJ( 11, "阀门井","WaterSupplyPointFeatureV2Enum.fmj"),
    JCJ( 12, "检查井","WaterSupplyPointFeatureV2Enum.jcj"),
    PQF( 13, "排气阀","WaterSupplyPointFeatureV2Enum.pqf"),
    PQJ( 14, "排气井","WaterSupplyPointFeatureV2Enum.pqj"),
    PSJ( 15, "排沙井","WaterSupplyPointFeatureV2Enum.psj"),
    PSF( 16, "排水阀","WaterSupplyPointFeatureV2Enum.psf"),
    SBJ( 17, "水表井","WaterSupplyPointFeatureV2Enum.sbj"),
    XFJ( 18, "消防井","WaterSupplyPointFeatureV2Enum.xfj"),
    CFS( 19, "消防栓","WaterSupplyPointFeatureV2Enum.cfs"),
    YLB(20, "压力表","WaterSupplyPointFeatureV2Enum.ylb"),
    YLK(21, "预留井","WaterSupplyPointFeatureV2Enum.ylk"),
    FPCQQX(22, "非普查","WaterSupplyPointFeatureV2Enum.fpcqqx"),
    GD( 23, "管堵","WaterSupplyPointFeatureV2Enum.gd"),

    PXJ( 25, "偏心井","WaterSupplyPointFeatureV2Enum.pxj"),
    XSJ( 26, "泄水井","WaterSupplyPointFeatureV2Enum.xsj"),

    RWQY( 27, "入网企业","WaterSupplyPointFeatureV2Enum.rwqy"),

    GSC( 28, "供水厂","WaterSupplyPointFeatureV2Enum.gsc"),
    SYD( 29, "水源地","WaterSupplyPointFeatureV2Enum.syd"),

    ZTD( 45, "直通点","WaterSupplyPointFeatureV2Enum.ztd"),
    GK( 46, "管卡","WaterSupplyPointFeatureV2Enum.gk"),
    TT( 47, "套筒","WaterSupplyPointFeatureV2Enum.tt"),
    GLQ( 48, "过滤器","WaterSupplyPointFeatureV2Enum.glq"),
    JD( 49, "节点","WaterSupplyPointFeatureV2Enum.jd"),
    JSD( 50, "接水点","WaterSupplyPointFeatureV2Enum.jsd"),
    FSA( 51, "分水鞍","WaterSupplyPointFeatureV2Enum.fsa"),
    LG( 52, "立管","WaterSupplyPointFeatureV2Enum.lg"),
    QD( 53, "镇墩","WaterSupplyPointFeatureV2Enum.qd"),
    BPD( 54, "变坡点","WaterSupplyPointFeatureV2Enum.bpd"),
    DLFZQ( 55, "倒流防止器","WaterSupplyPointFeatureV2Enum.dlfzq"),
    QT( 56, "其他","WaterSupplyPointFeatureV2Enum.qt"),
    YSH( 57, "用水户","WaterSupplyPointFeatureV2Enum.ysh"),
    GSJ( 58, "给水井","WaterSupplyPointFeatureV2Enum.gsj"),
    ZZD( 59, "转折点","WaterSupplyPointFeatureV2Enum.zzd"),
    WU_TONG( 60, "五通","WaterSupplyPointFeatureV2Enum.wu_tong"),

    SB( 61, "水表","WaterSupplyPointFeatureV2Enum.sb"),
    XSC( 62, "蓄水池","WaterSupplyPointFeatureV2Enum.xsc")
    ;
    private static final Logger log = LoggerFactory.getLogger(WaterSupplyPointFeatureV2Enum.class);

    private Integer type;
    private String name;
    /**
     * Each message key is the enum's simple name, a dot, and the lowercased constant name, so
     * SAN_TONG gives WaterSupplyPointFeatureV2Enum.san_tong.
     */
    private final String i18nCode;

    WaterSupplyPointFeatureV2Enum(Integer type, String name,String i18nCode){
        this.type = type;
        this.name = name;
        this.i18nCode = i18nCode;

    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        // Unboxing cannot fail here, because every constant passes a literal code.
        return type;
    }

    /**
     * Performs the same scan as findByType but yields only the label; for example, 19 gives 消防栓,
     * and 24 gives null because no constant holds it.
     */
    public static String findNameByType(Integer type) {
        for (WaterSupplyPointFeatureV2Enum typeEnum : WaterSupplyPointFeatureV2Enum.values()) {
            // The Integer argument is unboxed for the comparison, so a null argument throws
            // NullPointerException on the first iteration instead of returning null.
            if (typeEnum.getKey() == type) {
                return typeEnum.getValue();
            }
        }
        return null;
    }
    /**
     * Returns the constant itself, so a single lookup gives callers both getKey and getValue. An
     * unknown code yields null, so callers must check the result before dereferencing it.
     */
    public static WaterSupplyPointFeatureV2Enum findByType(Integer type) {
        for (WaterSupplyPointFeatureV2Enum typeEnum : WaterSupplyPointFeatureV2Enum.values()) {
            // Unboxing applies here as well, so a null argument throws NullPointerException.
            if (typeEnum.getKey() == type) {
                return typeEnum;
            }
        }
        // Reached for codes in the gaps, such as 24 or 30, and for any code above 62.
        return null;
    }

}
