/*
 * Maps alert end-state codes, 1 for not ended and 2 for ended, to Chinese labels, with lookups by
 * code.
 */
package com.valdanix.cloud.zhsw.jcss.enums.health;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 预警是否结束
 */
public enum HealthIsEndEnum implements IBaseEnum {
    NOT_END(1, "未结束"),
    END(2, "已结束");

    private Integer type;
    private String name;

    HealthIsEndEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Unboxes the argument for the == comparison, so null throws NullPointerException; codes other
     * than 1 or 2 return null.
     */
    public static HealthIsEndEnum findByKey(Integer key) {
        for (final HealthIsEndEnum typeEnum : HealthIsEndEnum.values()) {
            if (typeEnum.getKey() == key) {
                return typeEnum;
            }
        }
        return null;
    }
    /**
     * Returns the label for a code, e.g. 2 gives 已结束; as in findByKey, null throws and unmatched
     * codes give null.
     */
    public static String getNameByKey(Integer key){
        String name = null;
        for(final HealthIsEndEnum value : HealthIsEndEnum.values()) {
            if (value.getKey() == key) {
                name = value.getValue();
            }
        }
        return name;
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
