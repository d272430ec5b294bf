/*
 * Enumerates point forms by number of connections and by a few grate styles, with keys 1 to 12,
 * where 12 is the catch-all "其他". It provides only the IBaseEnum key and value accessors and no
 * lookup helpers.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * @ClassName PointFormEnum
 * @Description 点形态
 */
public enum PointFormEnum implements IBaseEnum {
    /**
     * 一通
     */
    YI_TONG(1, "一通"),
    /**
     * 二通 直
     */
    ER_TONG__ZHI(2, "二通直"),
    /**
     * 二通 转
     */
    ER_TONG_ZHUAN(3, "二通转"),
    /**
     * 三通
     */
    SAN_TONG(4, "三通"),
    /**
     * 四通
     */
    SI_TONG(5, "四通"),

    /**
     * 五通
     */
    WU_TONG(6, "五通"),

    /**
     * 五通以上
     */
    WU_TONG_YI_SHANG(7, "五通以上"),

    /**
     * 暗井
     */
    AN_JIN(8, "暗井"),

    /**
     * 侧立型Ⅱ
     */
    CE_LI(9, "侧立型Ⅱ"),

    /**
     * 平面型Ⅰ
     */
    PM_YI(10, "平面型Ⅰ"),

    /**
     * 平面型Ⅲ
     */
    PM_SAN(11, "平面型Ⅲ"),
    /**
     * Catch-all for forms not covered by the keys above.
     */
    OTHER(12, "其他");

    private Integer type;
    private String name;

    PointFormEnum(Integer type, String name) {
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
}
