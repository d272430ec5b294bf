/*
 * Three engineering properties, 1 新建, 2 修复 and 3 改造, exposed through IBaseEnum; getNameByType maps
 * a stored property code to its display name.
 */
package com.valdanix.cloud.zhsw.jcss.enums.engineering;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum EngineeringPropertyEnum implements IBaseEnum {

    NEW(1, "新建"),
    REPAIR(2, "修复"),
    REMOULD(3, "改造");

    /**
     * 工程性质
     */
    private Integer type;
    /**
     * 工程性质名称
     */
    private String name;

    private EngineeringPropertyEnum(Integer type, String name) {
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

    public static String getNameByType(Integer type){
        String name = null;
        // Null is handled first because the comparison below unboxes type into an int.
        if (type ==null){
            return null;
        }
        for (EngineeringPropertyEnum value : values()) {
            // There is no break, so the scan visits every constant; an unknown code such as 4
            // leaves name null.
            if (value.getKey() == type){
                name = value.getValue();
            }
        }
        return name;
    }

}
