/*
 * Maps sewage treatment facility types, coded 0 to 3, to display labels and converts between code
 * and label in either direction.
 */
package com.valdanix.cloud.zhsw.jcss.enums.sewageuser;

import lombok.Getter;

/**
 * @Description 处理设施类型枚举
 */
@Getter
public enum SewageTreatmentFacilityTypeEnum {
    HHC(0, "化粪池"),
    GYGZC(1, "隔油隔渣池"),
    W(2, "无"),
    QT(3, "其他"),
    ;
    private final Integer type;
    private final String value;

    SewageTreatmentFacilityTypeEnum(Integer type, String value) {
        this.type = type;
        this.value = value;
    }

    public static String getNameByType(Integer type) {
        String val = null;
        // A null code returns null at once; an unmatched code also ends as null after the loop.
        if (type == null) {
            return val;
        }
        for (SewageTreatmentFacilityTypeEnum factorEnum : SewageTreatmentFacilityTypeEnum.values()) {
            if (factorEnum.getType().equals(type)) {
                val = factorEnum.getValue();
                break;
            }
        }
        return val;
    }

    /**
     * Scans values() in order and returns the first code whose label equals value exactly, or null
     * if none matches, including for a null value.
     */
    public static Integer getTypeByName(String value) {
        Integer type = null;
        for (SewageTreatmentFacilityTypeEnum factorEnum : SewageTreatmentFacilityTypeEnum.values()) {
            if (factorEnum.getValue().equals(value)) {
                type = factorEnum.getType();
                break;
            }
        }
        return type;
    }
}
