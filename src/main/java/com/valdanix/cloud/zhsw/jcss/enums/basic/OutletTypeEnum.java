/*
 * Codes the outlet types from 1 to 3 with Chinese names and finds a constant by its exact name.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum OutletTypeEnum  implements IBaseEnum
{
    QB(1,"雨水排口"),
    PSK(2,"排污口"),
    PWK(3,"清净下水排口");

    private Integer type;
    private String name;

    OutletTypeEnum(Integer type,String name){
        this.type=type;
        this.name=name;
    }


    /**
     * Calls equals on value, so value must be non-null. "排污口" returns PSK, and an unknown name
     * returns null.
     */
    public static OutletTypeEnum findByValue(String value) {
        for (OutletTypeEnum typeEnum : values()) {
            if (value.equals(typeEnum.getValue())) {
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
