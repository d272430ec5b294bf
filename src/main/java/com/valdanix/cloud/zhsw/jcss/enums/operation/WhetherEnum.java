/*
 * Yes/no flag in which 1 means yes and 2 means no, not 0; getKey returns the number and getValue
 * the display label.
 */
package com.valdanix.cloud.zhsw.jcss.enums.operation;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum WhetherEnum implements IBaseEnum{
    YES(1,"是"),
    NO(2,"否")
    ;
    private Integer type;
    private String name;

    WhetherEnum(Integer type, String name) {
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
}
