/*
 * Codes sewer network kinds as 1 rainwater, 2 sewage and 3 combined, and converts between a code
 * and its Chinese display name in both directions.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum LineNetworkTypeEnum implements IBaseEnum {

    YS(1, "雨水管线"),
    WS(2, "污水管线"),
    HS(3, "雨污合流管线");

    private Integer type;

    private String name;

    LineNetworkTypeEnum(Integer type, String name){
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey(){ return type; }

    /**
     * Exact string match against the display names, so "污水管线" gives 2. A null or unknown name
     * returns null.
     */
    public static Integer findTypeByName(String name) {
        for (LineNetworkTypeEnum typeEnum : LineNetworkTypeEnum.values()) {
            if (typeEnum.getValue().equals(name)) {
                return typeEnum.getKey();
            }
        }
        return null;
    }

    /**
     * Gives the same result as findTypeByName, but with an explicit null guard and a full scan
     * instead of an early return.
     */
    public static Integer getTypeByName(String name) {
        Integer type = null;
        if(name == null) {
            return null;
        }
        for (LineNetworkTypeEnum value : values()) {
            if (value.getValue().equals(name)) {
                type= value.getKey();
            }
        }
        return type;
    }

    /**
     * Unboxes type to compare it with each code; a null or unknown code gives null.
     */
    public static String getNameByType(Integer type) {
        String name = null;
        if(type == null) {
            return null;
        }
        for (LineNetworkTypeEnum value : values()) {
            if (value.getKey() == (type)) {
                name= value.getValue();
            }
        }
        return name;
    }


}
