/*
 * Holds the review states of a pipe network version, each with a string key and a Chinese label.
 * Lombok supplies the getters and the constructor, and the static helpers translate between key
 * and label. Because of the object JsonFormat shape, Jackson writes a constant as an object of its
 * properties, such as key "wait" and value "待审核", rather than as its name.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 版本状态
 */
@Getter
@AllArgsConstructor
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum PipeNetworkVersionEnum {

    WAIT("wait", "待审核"),
    PASS("pass", "审核通过"),
    REJECT("reject", "审核不通过"),
    ;

    private String key;
    private String value;

    /**
     * Returns null at once for a null key. Otherwise the match is exact and case-sensitive.
     */
    public static PipeNetworkVersionEnum getByKey(String key){
        if(key == null){
            return null;
        }
        for (PipeNetworkVersionEnum e : PipeNetworkVersionEnum.values()) {
            if(e.getKey().equals(key)){
                return e;
            }
        }
        return null;
    }

    public static PipeNetworkVersionEnum getByValue(String val){
        if(val == null){
            return null;
        }
        for (PipeNetworkVersionEnum e : PipeNetworkVersionEnum.values()) {
            if(e.getValue().equals(val)){
                return e;
            }
        }
        return null;
    }
    /**
     * Goes through getByKey, so getValueByKey("pass") gives "审核通过", and a null or unknown key
     * gives null.
     */
    public static String getValueByKey(String key){
        PipeNetworkVersionEnum statusEnum = getByKey(key);
        return statusEnum == null ? null : statusEnum.getValue();
    }
    public static String getKeyByValue(String val){
        PipeNetworkVersionEnum statusEnum = getByValue(val);
        return statusEnum == null ? null : statusEnum.getKey();
    }
}
