/*
 * Maps seven drainage types, coded 0 to 6, to display labels, with lookups from code to label and
 * back.
 */
package com.valdanix.cloud.zhsw.jcss.enums.sewageuser;

import lombok.Getter;

/**
 * @Description 排水类型枚举
 */
@Getter
public enum SewageUserDrainageTypeEnum {
    FJM(0, "非居民生活污水"),
    CY(1, "餐饮污水"),
    MRMF(2, "美容美发污水"),
    HCDW(3, "含沉淀物污水"),
    YDYH(4, "有毒有害污水"),
    RL(5, "畜禽屠宰、肉类加工污水"),
    QIXL(6, "汽车修理污水")
    ;

    private final Integer type;
    private final String value;

    SewageUserDrainageTypeEnum(Integer type, String value) {
        this.type = type;
        this.value = value;
    }

    /**
     * A null code returns null at once; otherwise the first constant with an equal code supplies
     * the label, and an unknown code such as 7 yields null.
     */
    public static String getNameByType(Integer type) {
        String val = null;
        if (type == null) {
            return val;
        }
        for (SewageUserDrainageTypeEnum factorEnum : SewageUserDrainageTypeEnum.values()) {
            if (factorEnum.getType().equals(type)) {
                val = factorEnum.getValue();
                break;
            }
        }
        return val;
    }

    /**
     * Label matching uses exact String.equals, so any difference in spacing or punctuation gives
     * null.
     */
    public static Integer getTypeByName(String value) {
        Integer type = null;
        for (SewageUserDrainageTypeEnum factorEnum : SewageUserDrainageTypeEnum.values()) {
            if (factorEnum.getValue().equals(value)) {
                type = factorEnum.getType();
                break;
            }
        }
        return type;
    }
}
