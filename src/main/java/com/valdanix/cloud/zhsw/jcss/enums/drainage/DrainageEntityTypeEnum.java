/*
 * Maps the six drainage entity types between their integer codes 1 to 6 and their Chinese labels.
 * A lookup in each direction scans the constants in order and returns null when nothing matches.
 */
package com.valdanix.cloud.zhsw.jcss.enums.drainage;

/**
 * @Description   排水户类型
 **/
public enum DrainageEntityTypeEnum {
    GYL      (1,"工业类"),
    SHL      (2,"生活类"),
    XHY      (3,"六小行业"),
    QSY      (4,"企事业办公类"),
    SG       (5,"施工工地类"),
    NY       (6,"农业面源");
    private final Integer type;

    private final String value;

    DrainageEntityTypeEnum(Integer type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public Integer getType() {
        return this.type;
    }

    /**
     * A null type returns null at once; for example, 3 returns the label of XHY, and 7 returns
     * null.
     */
    public static String getNameByType(Integer type) {
        if (null == type) {
            return null;
        }
        String val = null;
        DrainageEntityTypeEnum[] factorEnums = DrainageEntityTypeEnum.values();
        for (DrainageEntityTypeEnum factorEnum : factorEnums) {
            if (factorEnum.getType().equals(type)) {
                val = factorEnum.getValue();
                break;
            }
        }
        return val;
    }

    /**
     * Labels are matched exactly with equals, so a null label or one with different spacing
     * returns null.
     */
    public static Integer getTypeByName(String value) {
        Integer type = null;
        DrainageEntityTypeEnum[] factorEnums = DrainageEntityTypeEnum.values();
        for (DrainageEntityTypeEnum factorEnum : factorEnums) {
            if (factorEnum.getValue().equals(value)) {
                type = factorEnum.getType();
                break;
            }
        }
        return type;
    }
}
