/*
 * Codes a pipeline's direction as 0 for forward and 1 for reverse, with Chinese labels, and maps a
 * stored code back to its constant.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 管线方向枚举
 */
public enum LineDirectionEnum implements IBaseEnum {
    POSITIVE(0,"正向"),
    REVERSE(1,"反向");

    private Integer type;
    private String name;

    private LineDirectionEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * findByType(0) gives POSITIVE and findByType(1) gives REVERSE. Any other value, or null,
     * gives null, because the key is boxed and compared with equals.
     */
    public static LineDirectionEnum findByType(Integer type) {
        for (LineDirectionEnum typeEnum : LineDirectionEnum.values()) {
            if (Integer.valueOf(typeEnum.getKey()).equals(type)) {
                return typeEnum;
            }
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
