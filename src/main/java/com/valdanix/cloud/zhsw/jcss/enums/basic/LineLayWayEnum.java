/*
 * Maps pipeline laying methods to integer codes 0 to 10 with display names, and resolves a code
 * back to its constant or its name by scanning every constant in declaration order.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 管线敷设方式枚举类
 */
public enum LineLayWayEnum implements IBaseEnum {

    //直埋
    ZHI_MAI(0, "直埋"),
    //矩形管沟
    JU_XING(1, "矩形管沟"),
    //圆形管沟
    YUAN_XING(2, "圆形管沟"),
    //拱形管沟
    GONG_XING(3, "拱形管沟"),
    //人防
    REN_FANG(4, "人防"),
    //管块
    GUAN_KUAI(5, "管块"),
    //套管（管埋）
    TAO_GUAN(6, "套管（管埋）"),
    //其他（架空）。牵引、顶管
    OTHER(7, "其他（架空）。牵引、顶管"),
    //方涵
    FANG_HAN(8, "方涵"),

    //明渠
    MING_HAN(9, "明渠"),

    //拱涵
    GONG_QU(10, "拱涵");

    private Integer type;

    private String name;

    LineLayWayEnum(Integer type, String name){
        this.type = type;
        this.name = name;
    }

    /**
     * Returns the constant whose code equals type, or null when none matches; a null type also
     * gives null, since equals on the boxed code never matches null. For example, 8 gives
     * FANG_HAN.
     */
    public static LineLayWayEnum findByType(Integer type) {
        for (LineLayWayEnum typeEnum : LineLayWayEnum.values()) {
            if (Integer.valueOf(typeEnum.getKey()).equals(type)) {
                return typeEnum;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey(){ return type; }

    /**
     * Same scan as findByType, so both return the same result for any input.
     */
    public static LineLayWayEnum findByKey(Integer key) {
        for (LineLayWayEnum typeEnum : LineLayWayEnum.values()) {
            if (Integer.valueOf(typeEnum.getKey()).equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static String getNameByType(Integer type) {
        String name = null;
        if(type == null) {
            return null;
        }
        for (LineLayWayEnum value : values()) {
            // Unboxes type for the comparison. The loop does not stop at a match, but the codes
            // are distinct, so at most one name is set.
            if (value.getKey() == (type)) {
                name= value.getValue();
            }
        }
        return name;
    }
}
