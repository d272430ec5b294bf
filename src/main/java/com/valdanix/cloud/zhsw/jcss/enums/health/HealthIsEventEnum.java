/*
 * Maps alert reporting-state codes, 1 for not reported and 2 for reported, to Chinese labels,
 * resolvable from a code to the constant or to its label.
 */
package com.valdanix.cloud.zhsw.jcss.enums.health;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 预警是否直报
 */
public enum HealthIsEventEnum implements IBaseEnum {
    NOT_REPORT(1, "未上报"),
    REPORT(2, "已上报");

    private Integer type;
    private String name;

    HealthIsEventEnum(Integer type,String name){
        this.type = type;
        this.name = name;
    }

    /**
     * The argument is unboxed for ==, so a null key throws NullPointerException; keys other than 1
     * or 2 give null.
     */
    public static HealthIsEventEnum findByKey(Integer key){
        for (final HealthIsEventEnum typeEnum : HealthIsEventEnum.values()) {
            if (typeEnum.getKey() == key) {
                return typeEnum;
            }
        }
        return null;
    }
    /**
     * Walks every constant and keeps the last match, e.g. 1 gives 未上报.
     */
    public static String getNameByKey(Integer key){
        String name = null;
        for(final HealthIsEventEnum value : HealthIsEventEnum.values()) {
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
