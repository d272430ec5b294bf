/*
 * Two ways of gaining station access, keyed 1 for password and 2 for permission, with getKey
 * unboxing the numeric type and getValue returning the label.
 */
package com.valdanix.cloud.zhsw.jcss.enums.pumpStation;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum StationAuthorityEnum implements IBaseEnum {
    PASSWORD(1,"密码"),
    AUTHORITY(2,"权限")
    ;


    private Integer type;
    private String name;

    StationAuthorityEnum(Integer type, String name) {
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
