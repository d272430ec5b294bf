/*
 * Classifies water by integer code and display name through IBaseEnum.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum WaterTypeEnum implements IBaseEnum {
    
    // 水类型：1：雨水，2：污水，3：雨污合流，4：供水，5：原水
    YS(1,"雨水"),
    WS(2,"污水"),
    YWHL(3,"雨污合流"),
    GS(4,"供水"),
    YUANS(5,"原水"),
    /**
     * QITA uses 99 rather than 6, leaving codes 6 to 98 unassigned, so this catch-all code does
     * not follow the sequence.
     */
    QITA(99,"其他");

    private Integer type;
    private String name;

    WaterTypeEnum(Integer type, String name) {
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
    
}
