/*
 * Pipe levels 1 to 3 under IBaseEnum, looked up by stored level through findByKey.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 管线等级。key 为存储的等级值，value 为显示名称。
 */
public enum LineLevelEnum implements IBaseEnum {

    ONE(1, "一级"),
    TWO(2, "二级"),
    THREE(3, "三级"),
    ;

    LineLevelEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    private Integer type;
    private String name;

    /**
     * 按等级值查找，未知或为空时返回 null
     */
    public static LineLevelEnum findByKey(Integer key) {
        for (LineLevelEnum value : values()) {
            // type.equals(key) never throws on a null key and just fails to match; findByKey(2)
            // returns TWO.
            if (value.type.equals(key)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return name;
    }

    /**
     * Auto-unboxes the Integer type to the int IBaseEnum requires.
     */
    @Override
    public int getKey() {
        return type;
    }
}
