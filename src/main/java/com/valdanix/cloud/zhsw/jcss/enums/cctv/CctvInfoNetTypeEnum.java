/*
 * Maps the three pipe-network types between integer codes 1 to 3 and their Chinese names, exposed
 * as the IBaseEnum key and value. getMap builds a code-to-name table, getKeyByValue finds a
 * constant by name and getValueByKey finds one by code; both lookups scan values() and return null
 * when nothing matches.
 */
package com.valdanix.cloud.zhsw.jcss.enums.cctv;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.Map;

/**
 * 检测-CCTV信息表-管网类型（雨水/污水/雨污合流）
 */
public enum CctvInfoNetTypeEnum implements IBaseEnum {
    //雨水管道
    YSGD(1, "雨水管道"),
    //污水管道
    WSGD(2, "污水管道"),
    //雨污合流
    YWHL(3, "雨污合流");

    /**
     * 管网类型
     */
    private final Integer type;
    /**
     * 管网类型名称
     */
    private final String name;

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }

    private CctvInfoNetTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * 管网类型键值映射
     */
    public static Map<Integer, String> getMap() {
        // A new HashMap is built on each call, so its iteration order need not follow the
        // declaration order of the constants.
        Map<Integer, String> map = Maps.newHashMap();
        for(CctvInfoNetTypeEnum v : CctvInfoNetTypeEnum.values()) {
            map.put(v.getKey(), v.getValue());
        }
        return map;
    }

    public static CctvInfoNetTypeEnum getKeyByValue(String value) {
        for (CctvInfoNetTypeEnum cctvInfoNetTypeEnum:CctvInfoNetTypeEnum.values()) {
            // Returns the whole constant whose name equals value; a null value matches nothing and
            // yields null.
            if(cctvInfoNetTypeEnum.getValue().equals(value)){
                return cctvInfoNetTypeEnum;
            }
        }
        return null;
    }

    public static CctvInfoNetTypeEnum getValueByKey(Integer key) {
        for (CctvInfoNetTypeEnum cctvInfoNetTypeEnum:CctvInfoNetTypeEnum.values()) {
            // key is unboxed for the int comparison, so a null key throws NullPointerException
            // instead of returning null.
            if(cctvInfoNetTypeEnum.getKey()==key){
                return cctvInfoNetTypeEnum;
            }
        }
        return null;
    }
}
