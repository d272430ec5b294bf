/*
 * Defines the columns of the pump-operation alarm export, pairing each header title with the model
 * field that fills it, and turns them into a title-to-field map.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.pumpoperationanalysis;

import com.google.common.collect.Maps;

import java.util.LinkedHashMap;

/**
 * 泵站运行参数异常信息查询  导出实体类
 *
 */
public enum PumpOperationAlarmRecordExcelColumnEnum {
    ONE("站点", "facilityName"),
    TWO("报警对象", "deviceName"),
    THREE("报警名称", "alarmTypeValue"),
    FOUR("报警内容", "alarmContent"),
    FIVE("报警状态", "alarmStatusValue"),
    SIX("报警开始时间", "alarmTimeValue"),
    SEVEN("报警处理状态", "alarmHandlerStatusValue");

    PumpOperationAlarmRecordExcelColumnEnum(String title, String field) {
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

    /**
     * A LinkedHashMap keeps declaration order, so the columns come out ONE through SEVEN with 站点
     * first, which a plain HashMap would not guarantee. The seven titles are distinct, so all
     * seven entries survive.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (PumpOperationAlarmRecordExcelColumnEnum value : PumpOperationAlarmRecordExcelColumnEnum.values()) {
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

    public String getValue() {
        return null;
    }

    public int getKey() {
        return 0;
    }
}
