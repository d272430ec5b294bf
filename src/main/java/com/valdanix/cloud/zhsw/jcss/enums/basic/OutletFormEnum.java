/*
 * Codes the physical form of an outlet from 1 to 3, each with a Chinese name, and finds a constant
 * by its name or by its code.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum OutletFormEnum  implements IBaseEnum
{
    GD(1,"管道"),
    QD(2,"明渠"),
    QT(3,"暗渠");

    private Integer type;
    private String name;

    OutletFormEnum(Integer type,String name){
        this.type=type;
        this.name=name;
    }


    /**
     * Calls equals on value, so value must be non-null. A name with no match returns null.
     */
    public static OutletFormEnum findByValue(String value) {
        for (OutletFormEnum typeEnum : values()) {
            if (value.equals(typeEnum.getValue())) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Boxes the int code so that Integer.equals can compare it. A null or unknown type returns
     * null, and findByType(2) returns QD.
     */
    public static OutletFormEnum findByType(Integer type) {
        for (OutletFormEnum typeEnum : values()) {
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
