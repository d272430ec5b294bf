/*
 * Gives two states, ENTERED with code 1 and TERMINATED with code 2, each with a display name held
 * in final fields set once by the constructor.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum WorkshopEnterEnum implements IBaseEnum {

    ENTERED(1, "已入驻"),
    TERMINATED(2, "已退租");

    private final Integer key;

    private final String name;


    WorkshopEnterEnum(Integer key, String name) {
        this.key = key;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        // Unboxes the Integer key into the int that the IBaseEnum contract returns.
        return key;
    }
}
