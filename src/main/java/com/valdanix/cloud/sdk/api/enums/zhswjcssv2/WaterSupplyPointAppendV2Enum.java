/*
 * Maps point facility categories to integer codes and Chinese labels, each paired with a message
 * key, and offers a reverse lookup from code to label through a linear scan of the constants.
 * Codes are not contiguous (1 to 11, then 16, 47, 49 and 54) and are specific to this enum: 47
 * here is 入网企业, while WaterSupplyPointFeatureV2Enum uses 47 for 套筒.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @ClassName WaterSupplyPointAppendV2Enum
 */
public enum WaterSupplyPointAppendV2Enum implements IBaseEnum {
    BZ( 1, "泵站","WaterSupplyPointAppendV2Enum.bz"),
    JD( 2, "节点","WaterSupplyPointAppendV2Enum.jd"),
    BJG( 3, "变径管","WaterSupplyPointAppendV2Enum.bjg"),
    CSK( 4, "出水口","WaterSupplyPointAppendV2Enum.csk"),
    FM( 5, "阀门","WaterSupplyPointAppendV2Enum.fm"),
    JCJ( 6, "检查井","WaterSupplyPointAppendV2Enum.jcj"),
    PQF( 7, "排气阀","WaterSupplyPointAppendV2Enum.pqf"),
    SB( 8, "水表","WaterSupplyPointAppendV2Enum.sb"),
    XFS( 9, "消防栓","WaterSupplyPointAppendV2Enum.xfs"),
    YLD( 10, "压力点","WaterSupplyPointAppendV2Enum.yld"),
    DTFB( 11, "堵头封板","WaterSupplyPointAppendV2Enum.dtfb"),

    PSF( 16, "排水阀","WaterSupplyPointAppendV2Enum.psf"),
    RWQY( 47, "入网企业","WaterSupplyPointAppendV2Enum.rwqy"),

    SYD( 49, "水源地","WaterSupplyPointAppendV2Enum.syd"),

    QT( 54, "其他","WaterSupplyPointAppendV2Enum.qt")

    ;
    private static final Logger log = LoggerFactory.getLogger(WaterSupplyPointAppendV2Enum.class);

    private Integer type;
    private String name;
    private final String i18nCode;

    WaterSupplyPointAppendV2Enum(Integer type, String name,String i18nCode){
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
        return type;
    }

    public static String findNameByType(Integer type) {
        for (WaterSupplyPointAppendV2Enum typeEnum : WaterSupplyPointAppendV2Enum.values()) {
            // The Integer argument is unboxed to compare with the int key, so a null argument
            // throws NullPointerException rather than reaching the null fallback.
            if (typeEnum.getKey() == type) {
                return typeEnum.getValue();
            }
        }
        // Reached for any code that is not declared, such as 12.
        return null;
    }
}
