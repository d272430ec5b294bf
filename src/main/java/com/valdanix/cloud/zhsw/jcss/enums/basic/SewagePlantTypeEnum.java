/*
 * Classifies sewage plants into two kinds with keys 1 and 2 and display names. findByType resolves
 * a stored key to its constant.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum SewagePlantTypeEnum implements IBaseEnum {

    SHI_ZHENG(1, "市政"),

    GONG_YE(2, "工业"),

    ;

    private Integer type;

    private String name;

    SewagePlantTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Compares with Integer.valueOf(...).equals, so a null or unmatched type such as 3 returns
     * null instead of throwing. For example, 2 returns GONG_YE.
     */
    public static SewagePlantTypeEnum  findByType(Integer type) {
        for (SewagePlantTypeEnum typeEnum : SewagePlantTypeEnum.values()) {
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
    public int getKey() {
        return type;
    }
}
