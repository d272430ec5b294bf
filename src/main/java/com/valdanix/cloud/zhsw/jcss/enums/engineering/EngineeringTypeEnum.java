/*
 * Two engineering types, 1 道路工程 and 2 泵站工程, with getNameByType translating a stored type code into
 * its name for display.
 */
package com.valdanix.cloud.zhsw.jcss.enums.engineering;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum EngineeringTypeEnum implements IBaseEnum {

    //道路工程
    ROAD(1, "道路工程"),
    //泵站工程
    PUMP(2, "泵站工程");

    /**
     * 工程类型
     */
    private Integer type;
    /**
     * 工程类型名称
     */
    private String name;

    private EngineeringTypeEnum(Integer type, String name) {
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
        // Returning early avoids unboxing a null type in the comparison below.
        if (type ==null){
            return null;
        }
        for (EngineeringTypeEnum value : values()) {
            // For example, type 2 matches PUMP and yields 泵站工程, while 3 matches nothing and yields
            // null.
            if (value.getKey() == type){
                name = value.getValue();
            }
        }
        return name;
    }

}
