/*
 * Lists drainage user categories with codes 0 to 6 and their labels, converts between code and
 * label, and returns every label except the one for QY as the six small-industry list.
 */
package com.valdanix.cloud.zhsw.jcss.enums.sewageuser;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 排水户类型枚举
 */
public enum SewageUserCategoryEnum {
    //重点排水户、餐饮、美容美发、洗浴、旅馆、洗衣、洗车
    QY(0, "重点排水户"),
    CY(1, "餐饮"),
    ML(2, "美容美发"),
    XY(3, "洗浴"),
    LG(4, "旅馆"),
    XIY(5, "洗衣"),
    XC(6, "洗车"),
    ;
    private final Integer type;
    private final String value;

    SewageUserCategoryEnum(Integer type, String value) {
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
     * Needs no null guard: Integer.equals(null) is false, so a null or unknown code returns null.
     */
    public static String getNameByType(Integer type) {
        String val = null;
        for (SewageUserCategoryEnum factorEnum : SewageUserCategoryEnum.values()) {
            if (factorEnum.getType().equals(type)) {
                val = factorEnum.getValue();
                break;
            }
        }
        return val;
    }

    public static Integer getTypeByName(String value) {
        Integer type = null;
        for (SewageUserCategoryEnum factorEnum : SewageUserCategoryEnum.values()) {
            if (factorEnum.getValue().equals(value)) {
                type = factorEnum.getType();
                break;
            }
        }
        return type;
    }

    /**
     * Skips QY by comparing codes rather than constants; the result holds the six labels from CY
     * to XC in declaration order, in a new list on each call.
     */
    public static List<String> getSixSmallIndustryCategoryNames(){
        List<String> list = new ArrayList<>();
        for (SewageUserCategoryEnum factorEnum : SewageUserCategoryEnum.values()) {
            // 排除重点排水户
            if (!factorEnum.getType().equals(SewageUserCategoryEnum.QY.getType())) {
                list.add(factorEnum.value);
            }
        }
        return list;
    }

}
