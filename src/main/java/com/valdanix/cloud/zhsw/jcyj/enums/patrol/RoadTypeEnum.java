/*
 * Road classes coded 1 to 10 with Chinese labels. findByType returns the constant whose code
 * equals the argument by value, or null for a null or unknown code.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.patrol;

/**
 * 路线类型
 */
public enum RoadTypeEnum {
    //快速路、主干路、次干路、支路、高速公路、国道、省道、县道、乡道、村道
    KSL(1, "快速路"),
    ZGL(2, "主干路"),
    CGL(3, "次干路"),
    ZL(4, "支路"),
    GSGL(5, "高速公路"),
    GD(6, "国道"),
    SD(7, "省道"),
    XIANDAO(8, "县道"),
    XIANGDAO(9, "乡道"),
    CD(10, "村道");

    private Integer code;

    private String value;

    RoadTypeEnum(Integer code, String value) {
        this.code = code;
        this.value = value;
    }

    public static RoadTypeEnum findByType(Integer type) {
        for (RoadTypeEnum typeEnum : RoadTypeEnum.values()) {
            if (typeEnum.getCode().equals(type)) {
                return typeEnum;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

}
