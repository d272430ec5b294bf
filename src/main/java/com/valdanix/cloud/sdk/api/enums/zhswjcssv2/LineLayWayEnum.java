/*
 * Maps each pipe laying method to a fixed integer code and a Chinese label, read through the
 * IBaseEnum getKey and getValue accessors, and lets getNameByType turn a stored code back into its
 * label.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * 管线敷设方式枚举类
 */
public enum LineLayWayEnum implements IBaseEnum {

    ZHI_MAI(0, "直埋"),
    JU_XING(1, "矩形管沟"),
    YUAN_XING(2, "圆形管沟"),
    GONG_XING(3, "拱形管沟"),
    REN_FANG(4, "人防"),
    GUAN_KUAI(5, "管块"),
    TAO_GUAN(6, "套管（管埋）"),
    OTHER(7, "其他（架空）。牵引、顶管"),
    FANG_HAN(8, "方涵"),
    MING_HAN(9, "明渠"),
    GONG_QU(10, "拱涵");

    private final Integer type;

    private final String name;

    LineLayWayEnum(Integer type, String name) {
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
     * Scans values() in order and returns null for a null code or any code with no constant; for
     * example, 3 gives 拱形管沟.
     */
    public static String getNameByType(Integer type) {
        if (type == null) {
            return null;
        }
        for (LineLayWayEnum value : values()) {
            if (value.getKey() == type) {
                return value.getValue();
            }
        }
        return null;
    }
}
