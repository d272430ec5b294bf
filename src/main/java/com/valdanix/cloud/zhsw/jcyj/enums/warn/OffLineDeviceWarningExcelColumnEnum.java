/*
 * Defines the eight columns of the offline-device alarm export, each mapping a Chinese header to a
 * model field. It uses the numeric export's fields minus grade, item, value and limit.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.warn;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.Map;

/**
 * description: 离线预警导出
 */
public enum OffLineDeviceWarningExcelColumnEnum implements IBaseEnum  {
    ONE("监测站点类型", "facilityTypeName"),
    TWO("监测站点名称", "facilityName"),
    THREE("设备类型", "deviceTypeName"),
    FOUR("设备编码", "deviceCode"),
    /**
     * getMap reads only titles and fields, so the constant names, which skip FIVE, play no part in
     * the map.
     */
    SIX("预警状态", "alarmStatusName"),
    SEVEN("预警时间", "alarmStartTime"),
    EIGHT("结束时间", "alarmEndTime"),
    NINE("持续时长", "duration");

    OffLineDeviceWarningExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }
    /**
     * excel表头名称
     */
    private final String title;
    /**
     * model字段名称
     */
    private final String field;


    public static Map<String, String> getMap() {
        // HashMap keyed by header, e.g. "设备编码" to deviceCode; iteration order does not follow
        // declaration order.
        Map<String, String> map = Maps.newHashMap();
        for (OffLineDeviceWarningExcelColumnEnum value : OffLineDeviceWarningExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField() );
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
