/*
 * Enumerates well point types keyed 1 to 13, with 13 as the catch-all "其他", and resolves a key to
 * its label through getNameByType.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * @ClassName PointTypeEnum
 * @Description 点类型
 */
public enum PointTypeEnum implements IBaseEnum {
    /**
     * 排水井
     */
    PSJ(1, "排水井"),
    /**
     * 接户井
     */
    JHJ(2, "接户井"),
    /**
     * 闸阀井
     */
    ZFJ(3, "闸阀井"),
    /**
     * 溢流井
     */
    YLJ(4, "溢流井"),
    /**
     * 倒虹井
     */
    DHJ(5, "倒虹井"),
    /**
     * 透气井
     */
    TQJ(6, "透气井"),

    /**
     * 压力井
     */
    YA_LI(7, "压力井"),
    /**
     * 检测井
     */
    JCJ(8, "检测井"),
    /**
     * 拍门井
     */
    PMJ(9, "拍门井"),

    /**
     * 截流井
     */
    JLJ(10, "截流井"),
    /**
     * 水封井
     */
    SFJ(11, "水封井"),

    /**
     * 跌水井
     */
    DSJ(12, "跌水井"),
    /**
     * Catch-all for well types not covered by keys 1 to 12.
     */
    OTHER(13, "其他");

    private Integer type;
    private String name;

    PointTypeEnum(Integer type, String name) {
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
     * A null type short-circuits to null before the == unboxes it. The loop does not stop at a
     * match and keeps the last one, which with unique keys 1 to 13 is the only one; e.g. 7 yields
     * "压力井", while 14 leaves the name null.
     */
    public static String getNameByType(Integer type) {
        String name = null;
        if (type == null) {
            return null;
        }
        for (PointTypeEnum value : PointTypeEnum.values()) {
            if (value.getKey() == type) {
                name = value.getValue();
            }
        }
        return name;
    }
}
