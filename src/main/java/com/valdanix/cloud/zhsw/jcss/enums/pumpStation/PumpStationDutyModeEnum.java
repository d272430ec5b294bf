/*
 * Pump station duty modes, split by rainwater or sewage and by manned or unmanned, each with an
 * upper-case key and a label equal to its constant name. Three static lookups scan values() in
 * declaration order: key to constant, key to label and label to key. Each returns null on blank or
 * unmatched input.
 */
package com.valdanix.cloud.zhsw.jcss.enums.pumpStation;

import org.apache.commons.lang3.StringUtils;

/**
 * @ClassName: PumpStationDutyModeEnum
 * @Description: 泵站值守模式枚举类
 **/
public enum PumpStationDutyModeEnum {

    雨水有人值守("YS_MANNED", "雨水有人值守"),
    雨水无人值守("YS_UNMANNED", "雨水无人值守"),
    污水有人值守("WS_MANNED", "污水有人值守"),
    污水无人值守("WS_UNMANNED", "污水无人值守");


    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    PumpStationDutyModeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static PumpStationDutyModeEnum findByKey(String key){
        if (StringUtils.isBlank(key)){
            return null;
        }
        for (PumpStationDutyModeEnum e : PumpStationDutyModeEnum.values()) {
            if(key.equals(e.getKey())){
                return e;
            }
        }
        return null;
    }

    /**
     * Reads the value field directly, which gives the same result as findByKey(key).getValue()
     * without the null check that call would need.
     */
    public static String findValueByKey(String key) {
        if (StringUtils.isBlank(key)) {
            return null;
        }
        for (PumpStationDutyModeEnum e : PumpStationDutyModeEnum.values()) {
            if (key.equals(e.getKey())) {
                return e.value;
            }
        }
        return null;
    }

    public static String findKeyByValue(String value) {
        if (StringUtils.isBlank(value)) {
            return null;
        }
        for (PumpStationDutyModeEnum e : PumpStationDutyModeEnum.values()) {
            if (value.equals(e.getValue())) {
                return e.getKey();
            }
        }
        return null;
    }
}
