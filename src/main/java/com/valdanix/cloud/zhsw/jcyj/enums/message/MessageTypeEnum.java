/*
 * Message categories keyed 1 to 10, covering threshold alarms, device faults and offline states,
 * patrol and event notices, license expiry and spot-check reminders, each with a Chinese label.
 * getMap returns a new key-to-label HashMap, and the lookups scan values() for a matching key.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.message;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.Map;

/**
 * desc: 消息类型
 */
public enum MessageTypeEnum implements IBaseEnum {

    DATA_VALUE(1,"数值超标"),
    DEVICE_FAILURE(2,"设备故障"),
    DEVICE_OFFLINE(3,"设备离线"),
    /**
     * PATROL_TASK is keyed 4 here but 5 in MessageObjectEnum, so a key stored for one enum must be
     * resolved through that same enum.
     */
    PATROL_TASK(4,"巡查任务"),
    EVENT(5,"事件处置"),
    LICENSE_EXPIRE(6,"许可证到期"),
    PARKING_REMIND(7,"抽测提醒"),
    START_PATROL(8,"开始巡查"),
    END_PATROL(9,"结束巡查"),
    PUT_EVENT(10,"上报事件");

    private final Integer key;
    private final String value;

    MessageTypeEnum(Integer key, String value) {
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
        for (MessageTypeEnum value : values()) {
            map.put(value.getKey(),value.getValue());
        }
        return map;
    }

    public static String getNameByKey(Integer key){
        String name = null;
        for(MessageTypeEnum value : values()){
            if (value.getKey()==key){
                name = value.name();
            }
        }
        return name;
    }

    public static String getValueByKey(Integer key){
        String name = null;
        for(MessageTypeEnum value : values()){
            if (value.getKey()==key){
                name = value.getValue();
            }
        }
        return name;
    }

}
