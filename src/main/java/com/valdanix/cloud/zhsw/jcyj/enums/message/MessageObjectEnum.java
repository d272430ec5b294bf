/*
 * Kinds of object a message can refer to, each with an integer key from 1 to 5 and a Chinese
 * label. The static helpers scan values() on every call: getMap returns a new key-to-label map,
 * and the two lookups turn a stored key into the constant identifier or the label.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.message;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.Map;

/**
 * desc:对象类型
 */
public enum MessageObjectEnum implements IBaseEnum {

    FACILITY(1,"基础设施"),
    DEVICE(2,"监测设备"),
    LICENSE(3,"许可证"),
    PARKING_OBJECT(4,"抽检对象"),
    PATROL_TASK(5,"巡查任务"),
            ;


    private final Integer key;
    private final String value;

    MessageObjectEnum(Integer key, String value) {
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
        for (MessageObjectEnum value : values()) {
            map.put(value.getKey(),value.getValue());
        }
        return map;
    }


    /**
     * Returns the identifier, so key 2 gives "DEVICE". An unknown key gives null, and a null key
     * throws NullPointerException because == unboxes it.
     */
    public static String getNameByKey(Integer key){
        String name = null;
        for(MessageObjectEnum value : values()){
            if (value.getKey()==key){
                name = value.name();
            }
        }
        return name;
    }

    public static String getValueByKey(Integer key){
        String name = null;
        for(MessageObjectEnum value : values()){
            if (value.getKey()==key){
                name = value.getValue();
            }
        }
        return name;
    }




}
