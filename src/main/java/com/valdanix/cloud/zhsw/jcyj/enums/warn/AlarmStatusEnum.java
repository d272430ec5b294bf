/*
 * Defines the two alarm states, occurring as 1 and over as 2, and converts between the number and
 * its uppercase name in both directions.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.warn;

import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

/**
 * description: 报警状态
 */
public enum AlarmStatusEnum implements IBaseEnum {
    /**
     * 报警中
     */
    OCCURRING(1, "OCCURRING"),
    /**
     * 已结束
     */
    OVER(2, "OVER");


    private Integer type;
    private String name;

    AlarmStatusEnum(Integer type, String name) {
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

    public static Integer getTypeByValue(String value){
        Integer result = null;
        for (AlarmStatusEnum item : AlarmStatusEnum.values()) {
            // Matching is exact and case-sensitive, so "OCCURRING" gives 1 while "occurring" or
            // null gives null.
            if(item.getValue().equals(value)){
                result = item.getKey();
                break;
            }
        }
        return result;
    }

    public static String getNameByKey(Integer key){
        String result = null;

        for (AlarmStatusEnum item : AlarmStatusEnum.values()) {
            // key is unboxed for the int comparison, so a null argument throws
            // NullPointerException; an unknown number such as 3 returns null.
            if(item.getKey() == key){
                result = item.getValue();
                break;
            }
        }
        return result;
    }
}
