/*
 * Defines three dispatch states, to be received, executing and completed, keyed 1 to 3 with
 * Chinese labels. A map builder and two key lookups convert keys to labels. The lookups scan every
 * constant and return null for an unknown key such as 4.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.showsystem;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.qxjc.enums.IBaseEnum;

import java.util.Map;

/**
 * 排水移动-调度状态枚举
 */
public enum DispatchStatusEnum implements IBaseEnum {
    TO_BE_RECEIVED(1, "待接收"),
    UNDER_EXECUTION(2, "执行中"),
    COMPLETED(3, "已完成"),

    ;


    private final Integer key;

    private final String value;

    DispatchStatusEnum(Integer key, String value) {

        this.key = key;
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public int getKey() {
        return this.key;
    }

    /**
     * 获取枚举项Map
     * @return Map<Integer, String>：枚举项Key-枚举项信息
     */
    public static Map<Integer, String> getMap() {
        // Built fresh on each call as a HashMap, so its iteration order is unspecified; the three
        // distinct keys give three entries.
        Map<Integer, String> map = Maps.newHashMap();
        for (DispatchStatusEnum value : values()) {
            map.put(value.getKey(), value.getValue());
        }
        return map;
    }

    /**
     * 根据key获取名称
     * @param key
     * @return java.lang.String
     */
    public static String getNameByKey(Integer key){
        String name = null;
        for(DispatchStatusEnum value: DispatchStatusEnum.values()){
            // The comparison unboxes the argument, so a null key throws NullPointerException. The
            // loop does not stop early, but keys are unique, so key 2 yields "执行中".
            if(value.getKey() == key){
                name = value.getValue();
            }
        }
        return name;
    }

    /**
     * Uses the same scan and gives the same result as getNameByKey.
     */
    public static String getValueByKey(Integer key){
        String name = null;
        for(DispatchStatusEnum value: DispatchStatusEnum.values()){
            if(value.getKey() == key){
                name = value.getValue();
            }
        }
        return name;
    }
}
