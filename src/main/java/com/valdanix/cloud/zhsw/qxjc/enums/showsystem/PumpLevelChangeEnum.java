/*
 * Describes how a pump station water level moved: unchanged, rising or falling, keyed 1 to 3 with
 * Chinese labels. getMap and the two key lookups all read the same constants. The lookups return
 * null for keys outside 1 to 3.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.showsystem;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.qxjc.enums.IBaseEnum;

import java.util.Map;

/**
 * 泵站运行-水位升降枚举
 */
public enum PumpLevelChangeEnum implements IBaseEnum {
    NOCHANGE(1, "不变"),
    UP(2, "上升"),
    DOWN(3, "下降"),

    ;


    private final Integer key;

    private final String value;

    PumpLevelChangeEnum(Integer key, String value) {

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
        // The returned HashMap holds one entry per constant, three in all, and its order does not
        // follow declaration order.
        Map<Integer, String> map = Maps.newHashMap();
        for (PumpLevelChangeEnum value : values()) {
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
        for(PumpLevelChangeEnum value: PumpLevelChangeEnum.values()){
            // A null key fails on unboxing with NullPointerException; key 3 matches DOWN and
            // yields "下降".
            if(value.getKey() == key){
                name = value.getValue();
            }
        }
        return name;
    }

    /**
     * Returns the same label as getNameByKey for the same key.
     */
    public static String getValueByKey(Integer key){
        String name = null;
        for(PumpLevelChangeEnum value: PumpLevelChangeEnum.values()){
            if(value.getKey() == key){
                name = value.getValue();
            }
        }
        return name;
    }
}
