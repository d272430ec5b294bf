/*
 * Read state of a message, with key 0 for unread and 1 for read, each with a Chinese label. getMap
 * builds a fresh HashMap of key to label, so its iteration order is not promised to follow
 * declaration order. getNameByKey and getValueByKey scan all constants to turn a stored key into
 * the identifier or the label.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.message;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.Map;

/**
 * desc: 消息状态
 */
public enum MessageStatusEnum implements IBaseEnum {

    UNREAD(0,"未读"),
    READ(1,"已读"),
    ;

    private final Integer key;
    private final String value;

    MessageStatusEnum(Integer key, String value) {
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
     * 获取包含全部值的map
     *
     * @return
     */
    public static Map<Integer,String> getMap() {
        Map<Integer,String> map = Maps.newHashMap();
        for (MessageStatusEnum value : values()) {
            map.put(value.getKey(),value.getValue());
        }
        return map;
    }

    public static String getNameByKey(Integer key){
        String name = null;
        for(MessageStatusEnum value : values()){
            if (value.getKey()==key){
                name = value.name();
            }
        }
        return name;
    }

    /**
     * Key 1 yields the read label, and any number other than 0 or 1 yields null.
     */
    public static String getValueByKey(Integer key){
        String name = null;
        for(MessageStatusEnum value : values()){
            if (value.getKey()==key){
                name = value.getValue();
            }
        }
        return name;
    }

}
