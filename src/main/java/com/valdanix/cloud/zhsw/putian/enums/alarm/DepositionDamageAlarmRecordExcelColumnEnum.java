/*
 * Lists the columns of an alarm-record Excel export, each pairing a Chinese header title with the
 * name of the record field that fills it; getMap turns the constants into a title-to-field map in
 * declaration order.
 */
package com.valdanix.cloud.zhsw.putian.enums.alarm;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.LinkedHashMap;

import lombok.Getter;

@Getter
public enum DepositionDamageAlarmRecordExcelColumnEnum implements IBaseEnum {
    /**
     * excel导出字段
     */
    facilityName("设施名称", "facilityName", false),
    deviceName("设备名称", "deviceName", false),
    monitorItemName("报警因子", "monitorItemName", false),
    alarmStatusName("报警状态", "alarmStatusName", false),
    duration("报警时长", "duration", false),
    time("开始时间", "time", false),
    endTime("结束时间", "endTime", false),
    alarmData("报警值", "alarmData", false),
    threshold("阈值", "threshold", false),
    orderStatus("报警处理状态", "orderStatus", false);

    private final String title; //标题
    private final String field; //字段
    private final Boolean required; //是否必填

    DepositionDamageAlarmRecordExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * A new map is built on each call, and LinkedHashMap keeps declaration order, so the columns
     * run from "设施名称" → facilityName to "报警处理状态" → orderStatus, ten entries in all. No title
     * repeats, so no put overwrites an earlier one.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (DepositionDamageAlarmRecordExcelColumnEnum value : DepositionDamageAlarmRecordExcelColumnEnum.values()) {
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
}
