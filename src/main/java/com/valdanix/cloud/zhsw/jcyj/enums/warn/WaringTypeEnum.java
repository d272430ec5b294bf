/*
 * Defines the three warning kinds, data as 0, device offline as 1 and failure as 2, and converts
 * between the number and its Chinese label in both directions.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.warn;

import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

/**
 * description: 预警类型
 */
public enum WaringTypeEnum implements IBaseEnum {
    /**
     * 数据
     */
    DATA(0, "数据"),
    /**
     * 设备离线
     */
    DEVICE(1, "设备离线"),
    /**
     * 故障
     */
    FAILURE(2, "故障");

    private Integer type;
    private String name;

    WaringTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }

    public static Integer getTypeByValue(String value){
        Integer result = null;
        for (WaringTypeEnum item : WaringTypeEnum.values()) {
            // Exact, case-sensitive match on the label: "故障" gives 2, and a null or unknown label
            // gives null.
            if(item.getValue().equals(value)){
                result = item.getKey();
                break;
            }
        }
        return result;
    }

    public static String getNameByKey(Integer key){
        String result = null;

        for (WaringTypeEnum item : WaringTypeEnum.values()) {
            // The Integer argument is unboxed for ==, so null throws NullPointerException; 0
            // returns "数据".
            if(item.getKey() == key){
                result = item.getValue();
                break;
            }
        }
        return result;
    }
}
