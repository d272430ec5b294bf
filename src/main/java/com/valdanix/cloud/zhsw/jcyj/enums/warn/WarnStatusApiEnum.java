/*
 * Converts the warning status reported by the warning API between a display title and the status
 * code the API uses. The enum has two constants, and getMap turns them into a lookup from title to
 * code.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.warn;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.Map;

/**
 * 通过告警api接口获取的告警记录 告警状态值转换枚举
 *
 */
public enum WarnStatusApiEnum implements IBaseEnum {
    OCCURRING("进行中", "OCCURRING"),
    OVER("已结束", "OVER");

    private final String title;
    private final String field;

    WarnStatusApiEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * Builds a new HashMap from each constant's title to its code, for example from the OVER
     * constant's title to "OVER". Callers look up by the display text, so a title that matches no
     * constant gives null from get.
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = Maps.newHashMap();
        for (WarnStatusApiEnum value : WarnStatusApiEnum.values()) {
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

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
