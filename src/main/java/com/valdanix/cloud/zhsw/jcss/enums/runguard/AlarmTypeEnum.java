/*
 * Maps each of four alarm states to a display label, and getMap turns them into a lookup from code
 * to label.
 */
package com.valdanix.cloud.zhsw.jcss.enums.runguard;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.Map;

/**
 * @Description 报警类型枚举
 */
public enum AlarmTypeEnum implements IBaseEnum {
    OFFLINE("OFFLINE", "设备离线"),
    FAILURE("FAILURE", "设备故障"),
    FACTOR("FACTOR", "因子报警"),
    NORMAL("NORMAL", "正常");

    private final String title;
    private final String field;

    AlarmTypeEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * Builds a new HashMap from title to field on every call, so callers may change it freely; key
     * order is not kept, and OFFLINE, for example, maps to its label.
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = Maps.newHashMap();
        for (AlarmTypeEnum value : AlarmTypeEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
    }

    /**
     * Returns null for every constant, and getKey returns 0 for every constant; the label is read
     * through getField.
     */
    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
