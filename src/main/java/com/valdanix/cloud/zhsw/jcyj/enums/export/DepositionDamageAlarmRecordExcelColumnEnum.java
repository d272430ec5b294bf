/*
 * Defines the columns of the deposition alarm record Excel export, each with a Chinese header
 * title, the record field it reads and a required flag. getMap turns the constants into an ordered
 * header-to-field map that an exporter can walk to lay out columns.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.export;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * 淤积报警记录导出Excel列
 *
 */
public enum DepositionDamageAlarmRecordExcelColumnEnum implements IBaseEnum {
    facilityName("设施名称", "facilityName", false),
    deviceName("设备名称", "deviceName", false),
    monitorItemName("报警因子", "monitorItemName", false),
    alarmStatusName("报警状态", "alarmStatusName", false),
    duration("报警时长", "duration", false),
    time("开始时间", "time", false),
    endTime("结束时间", "endTime", false),
    alarmData("报警值", "alarmData", false),
    threshold("阈值", "threshold", false),
    orderStatus("报警处理状态", "orderStatus", false),
    /**
     * Declaration order is the column order, because getMap iterates values() into a
     * LinkedHashMap.
     */
    ;

    private final String title;
    private final String field;
    /**
     * Every constant here passes false, so this flag only matters to callers of getRequired.
     */
    private final Boolean required;

    DepositionDamageAlarmRecordExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (DepositionDamageAlarmRecordExcelColumnEnum value : DepositionDamageAlarmRecordExcelColumnEnum.values()) {
            // Titles are map keys, so a repeated title would replace the earlier column; all ten
            // titles here differ, giving ten entries.
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
    }

    public Boolean getRequired() {
        return required;
    }
}
