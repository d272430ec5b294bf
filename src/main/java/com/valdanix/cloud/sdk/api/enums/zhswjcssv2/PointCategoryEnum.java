/*
 * Lists the three point categories, rainwater (1), sewage (2) and combined (3), and converts
 * between a key and its display name in either direction by scanning the constants.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * @ClassName PointCategoryEnum
 * @Description 点类别
 */
public enum PointCategoryEnum implements IBaseEnum {
    /**
     * 雨水
     */
    YSJ(1, "雨水"),

    /**
     * 污水
     */
    WSJ(2, "污水"),
    /**
     * 雨污合流
     */
    HLJ(3, "雨污合流");

    private final Integer type;
    private final String name;

    PointCategoryEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Exact match on the display name, e.g. "污水" returns 2; a null or unknown name returns null.
     */
    public static Integer findTypeByName(String name) {
        for (PointCategoryEnum typeEnum : PointCategoryEnum.values()) {
            if (typeEnum.getValue().equals(name)) {
                return typeEnum.getKey();
            }
        }
        return null;
    }

    /**
     * The == unboxes type, so a null argument throws NullPointerException; an unknown key such as
     * 4 returns null.
     */
    public static String findNameByType(Integer type) {
        for (PointCategoryEnum typeEnum : PointCategoryEnum.values()) {
            if (typeEnum.getKey() == type) {
                return typeEnum.getValue();
            }
        }
        return null;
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
