/*
 * Codes manhole kinds as 1 rainwater, 2 sewage and 3 combined, the same numbering
 * LineNetworkTypeEnum uses for network types.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 井类型
 */
public enum ManholeCategoryEnum implements IBaseEnum {


    YSJ(1, "雨水井"),
    WSJ(2, "污水井"),
    HLJ(3, "合流井");

    private final Integer type;

    private final String name;

    ManholeCategoryEnum(Integer type, String name){
        this.type = type;
        this.name = name;
    }

    /**
     * Exact match on the display name, so "合流井" gives 3, while a null, blank or unknown name gives
     * null.
     */
    public static Integer findTypeByName(String name) {
        for (ManholeCategoryEnum typeEnum : ManholeCategoryEnum.values()) {
            if (typeEnum.getValue().equals(name)) {
                return typeEnum.getKey();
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
}
