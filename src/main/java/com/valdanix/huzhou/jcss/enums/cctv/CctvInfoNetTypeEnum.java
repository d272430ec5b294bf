/*
 * Three pipe network categories, each with an integer key and a display name. getMap gives
 * key-to-name pairs, and the two lookups resolve a constant from either the name or the key.
 */
package com.valdanix.huzhou.jcss.enums.cctv;

import com.google.common.collect.Maps;
import com.valdanix.huzhou.jcss.enums.IBaseEnum;

import java.util.Map;

public enum CctvInfoNetTypeEnum implements IBaseEnum {

    YSGD(1,"雨水管道"),
    WSGD(2,"污水管道"),
    YWHL(3,"雨污合流");
    private final Integer type;

    private final String name;

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }

    CctvInfoNetTypeEnum(Integer type, String name){
        this.type = type;
        this.name = name;
    }

    /**
     * Uses a HashMap, so iteration order need not follow declaration order; for example, key 1
     * maps to 雨水管道.
     */
    public static Map<Integer,String> getMap(){
        Map<Integer,String> map = Maps.newHashMap();
        for (CctvInfoNetTypeEnum value : CctvInfoNetTypeEnum.values()) {
            map.put(value.getKey(),value.getValue());
        }
        return map;
    }

    /**
     * 根据value获取类型
     */
    public static CctvInfoNetTypeEnum getKeyByValue(String value) {
        // Exact match on the display name, so a null or unmatched value returns null instead of
        // throwing.
        for (CctvInfoNetTypeEnum cctvInfoNetTypeEnum : CctvInfoNetTypeEnum.values()) {
            if(cctvInfoNetTypeEnum.getValue().equals(value)) {
                return cctvInfoNetTypeEnum;
            }
        }
        return null;
    }

    /**
     * 根据key获取类型
     */
    public static CctvInfoNetTypeEnum getValueByKey(Integer key) {
        for (CctvInfoNetTypeEnum cctvInfoNetTypeEnum : CctvInfoNetTypeEnum.values()) {
            // Compares the int from getKey with the Integer argument, which unboxes key: a null
            // key throws NullPointerException, while an unknown number falls through to null.
            if(cctvInfoNetTypeEnum.getKey() == key) {
                return cctvInfoNetTypeEnum;
            }
        }
        return null;
    }

}
