/*
 * Defines the fourteen columns of the numeric alarm export, from site type through duration. Each
 * column pairs a Chinese header with the model field that supplies its value.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.warn;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.Map;

/**
 * description: 数字预警导出
 */
public enum NumberDeviceWarningExcelColumnEnum  implements IBaseEnum {

    ONE("监测站点类型", "facilityTypeName"),
    TWO("监测站点名称", "facilityName"),
    THREE("监测设备类型", "deviceTypeName"),
    FOUR("监测设备编码", "deviceCode"),
    FIVE("预警级别", "alarmGradeLevel"),
    SIX("预警名称", "alarmGradeName"),
    SEVEN("预警状态", "alarmStatusName"),
    EIGHT("预警项目", "monitorItemName"),
    NINE("当前数值", "alarmData"),
    TEN("预警下限", "alarmMinValue"),
    ELEVEN("预警上限", "alarmMaxValue"),
    /**
     * Start time, end time and duration are three separate columns; duration is read from its own
     * field, not derived here.
     */
    TWELVE("预警时间", "alarmStartTime"),
    THIRTEEN("结束时间", "alarmEndTime"),
    FOURTEEN("持续时长", "duration");

    NumberDeviceWarningExcelColumnEnum(String title, String field) {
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
        // Builds header-to-field entries such as "当前数值" to alarmData. Because it is a HashMap,
        // iteration does not follow the declared ONE-to-FOURTEEN order.
        Map<String, String> map = Maps.newHashMap();
        for (NumberDeviceWarningExcelColumnEnum value : NumberDeviceWarningExcelColumnEnum.values()) {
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
