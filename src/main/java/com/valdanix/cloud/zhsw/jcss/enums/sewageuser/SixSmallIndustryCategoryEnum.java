/*
 * Converts between integer category codes 0 to 6 and their Chinese display labels, in both
 * directions. Each lookup scans values() in declaration order and returns null when nothing
 * matches.
 */
package com.valdanix.cloud.zhsw.jcss.enums.sewageuser;

/**
 * 小六行业类别枚举
 */
public enum SixSmallIndustryCategoryEnum {
    QY(0, "重点排水户"),
    CY(1, "餐饮"),
    ML(2, "美容美发"),
    XY(3, "洗浴"),
    LG(4, "旅馆"),
    XIY(5, "洗衣"),
    XC(6, "洗车");

    /**
     * Each constant has a distinct code, so at most one constant can match a code.
     */
    private final Integer type;
    private final String value;

    SixSmallIndustryCategoryEnum(Integer type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public Integer getType() {
        return type;
    }
    /**
     * Uses equals, so a null argument never matches and the method returns null. For example, 4
     * returns the label of LG.
     */
    public static String getNameByType(Integer type) {
        String val = null;
        SixSmallIndustryCategoryEnum[] factorEnums = SixSmallIndustryCategoryEnum.values();
        for (int i = 0; i < factorEnums.length; i++) {
            SixSmallIndustryCategoryEnum factorEnum = factorEnums[i];
            if (factorEnum.getType().equals(type)) {
                val = factorEnum.getValue();
                break;
            }
        }
        return val;
    }

    /**
     * Matches the label exactly with String.equals; a null, unknown or differently spelled label
     * returns null.
     */
    public static Integer getTypeByName(String value) {
        Integer type = null;
        SixSmallIndustryCategoryEnum[] factorEnums = SixSmallIndustryCategoryEnum.values();
        for (int i = 0; i < factorEnums.length; i++) {
            SixSmallIndustryCategoryEnum factorEnum = factorEnums[i];
            if (factorEnum.getValue().equals(value)) {
                type = factorEnum.getType();
                break;
            }
        }
        return type;
    }
}
