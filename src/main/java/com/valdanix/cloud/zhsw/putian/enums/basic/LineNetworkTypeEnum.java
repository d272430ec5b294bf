package com.valdanix.cloud.zhsw.putian.enums.basic;

import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

/**
 * Maps three drainage network types (rain, sewage and combined) to keys 1 to 3 and Chinese labels,
 * with conversions from label to key and from key to label.
 */
public enum LineNetworkTypeEnum implements IBaseEnum {
    /**
     * 雨水管线
     */
    YS(1, "雨水管线"),
    /**
     * 污水管线
     */
    WS(2, "污水管线"),
    /**
     * 雨污合流管线
     */
    HS(3, "雨污合流管线"),
    ;
    private Integer type;
    private String name;

    LineNetworkTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return this.name;
    }

    @Override
    public int getKey() {
        return this.type;
    }

    /**
     * Returns null at once for a null name. Otherwise the match is exact and case-sensitive:
     * "污水管线" gives 2, and an unmatched name leaves null.
     */
    public static Integer getTypeByName(String name) {
        Integer type = null;
        if (name == null) {
            return null;
        }
        for (LineNetworkTypeEnum value : LineNetworkTypeEnum.values()) {
            if (value.getValue().equals(name)) {
                type = value.getKey();
            }
        }
        return type;
    }

    /**
     * The Integer argument is unboxed for the == test, so the values are compared as numbers. The
     * loop does not stop early, but the keys differ, so at most one label is set; 3 gives
     * "雨污合流管线".
     */
    public static String getNameByType(Integer type) {
        String name = null;
        if (type == null) {
            return null;
        }
        for (LineNetworkTypeEnum value : LineNetworkTypeEnum.values()) {
            if (value.getKey() == type) {
                name = value.getValue();
            }
        }
        return name;
    }
}
