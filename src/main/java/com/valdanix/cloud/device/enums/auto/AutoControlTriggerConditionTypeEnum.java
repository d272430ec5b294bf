/*
 * Lists the conditions that can trigger automatic control: threshold, abrupt change, unchanged
 * value and status. Each constant carries a code and a Chinese label, is serialized as a JSON
 * object, and can be looked up by either in a case-insensitive scan.
 */
package com.valdanix.cloud.device.enums.auto;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description 自动控制触发条件类型
 */
@Getter
@AllArgsConstructor
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum AutoControlTriggerConditionTypeEnum {

    /**
     * 限值触发
     */
    THRESHOLD("THRESHOLD", "限值触发"),

    /**
     * 突变触发
     */
    ABRUPT("ABRUPT", "突变触发"),

    /**
     * 不变触发
     */
    UNCHANGED("UNCHANGED", "不变触发"),

    /**
     * 状态触发
     */
    STATUS("STATUS", "状态触发");

    private final String key;

    private final String value;

    /**
     * Returns the first constant whose code equals the input ignoring case, so "status" gives
     * STATUS. Null or unknown input returns null because equalsIgnoreCase is false for null.
     */
    public static AutoControlTriggerConditionTypeEnum getByKey(String key) {
        for (AutoControlTriggerConditionTypeEnum e : values()) {
            if (e.key.equalsIgnoreCase(key)) {
                return e;
            }
        }
        return null;
    }

    public static String getValueByKey(String key) {
        for (AutoControlTriggerConditionTypeEnum e : values()) {
            if (e.key.equalsIgnoreCase(key)) {
                return e.value;
            }
        }
        return null;
    }

    public static String getKeyByValue(String value) {
        for (AutoControlTriggerConditionTypeEnum e : values()) {
            if (e.value.equalsIgnoreCase(value)) {
                return e.key;
            }
        }
        return null;
    }
}
