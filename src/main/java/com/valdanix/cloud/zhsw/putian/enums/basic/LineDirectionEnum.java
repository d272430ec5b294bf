/*
 * Encodes pipe flow direction as key 0 for POSITIVE and 1 for REVERSE, with Chinese labels and a
 * lookup from key to constant.
 */
package com.valdanix.cloud.zhsw.putian.enums.basic;

import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

/**
 * @description: 流向（0-正向，1-反向）
 */

public enum LineDirectionEnum implements IBaseEnum {

    /**
     * 正向
     */
    POSITIVE(0, "正向"),
    /**
     * 反向
     */
    REVERSE(1, "反向"),;

    private Integer type;
    private String name;


    LineDirectionEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Compares boxed keys with equals, so a null or unknown key such as 2 returns null, while
     * findByType(1) gives REVERSE.
     */
    public static LineDirectionEnum findByType(Integer type) {
        for (LineDirectionEnum typeEnum : LineDirectionEnum.values()) {
            if (Integer.valueOf(typeEnum.getKey()).equals(type)) return typeEnum;
        }
        return null;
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
