/*
 * Enumerates manhole cover materials keyed 1 to 12, pairing each Chinese material name with an
 * i18n message code. Outside the enum, only getKey and getValue expose its data.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * @ClassName:      PointWellTextureEnum
 * @Description:    井盖材质枚举类
 *
 */
public enum PointWellTextureEnum implements IBaseEnum {

    /**
     * 铸铁
     */
    ZT(1, "铸铁", "PointWellTextureEnum.zt"),
    /**
     * 钢
     */
    GANG(2, "钢", "PointWellTextureEnum.gang"),
    /**
     * 砼
     */
    TONG(3, "砼", "PointWellTextureEnum.tong"),

    /**
     * Keys 4 to 12 continue the sequence without gaps.
     */
    SL(4, "塑料", "PointWellTextureEnum.sl"),

    BLG(5, "玻璃钢", "PointWellTextureEnum.blg"),

    DLS(6, "大理石", "PointWellTextureEnum.dls"),

    HH(7, "混合", "PointWellTextureEnum.hh"),

    SN(8, "水泥", "PointWellTextureEnum.sn"),

    SJ(9, "塑胶", "PointWellTextureEnum.sj"),

    ZHUAN(10, "砖", "PointWellTextureEnum.zhuan"),

    GXWHNT(11, "钢纤维混凝土", "PointWellTextureEnum.gxwhnt"),

    QMZT(12, "球墨铸铁", "PointWellTextureEnum.qmzt");

    private final static Logger log = LoggerFactory.getLogger(PointWellTextureEnum.class);
    private Integer type;
    private String name;
    /**
     * For all twelve constants, this is "PointWellTextureEnum." followed by the lower-case
     * constant name, e.g. QMZT carries "PointWellTextureEnum.qmzt".
     */
    private final String i18nCode;

    PointWellTextureEnum(Integer type, String name, String i18nCode) {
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
        return this.type;
    }

}
