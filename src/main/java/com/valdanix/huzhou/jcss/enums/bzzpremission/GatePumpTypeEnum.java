/*
 * Two station types, each with an integer key read through getKey and a display name read through
 * getValue; findByType turns a stored integer back into a constant.
 */
package com.valdanix.huzhou.jcss.enums.bzzpremission;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

public enum  GatePumpTypeEnum implements IBaseEnum {

    BZ (1, "泵站"),
    ZZ (2, "闸站");

    private Integer type;

    private String name;

    private GatePumpTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    //    根据类型获取枚举类
    public static GatePumpTypeEnum findByType(Integer type) {
        GatePumpTypeEnum[] values = GatePumpTypeEnum.values();
        for (GatePumpTypeEnum typeEnum : values) {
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
