/*
 * Lists the columns of the scheduling alarm Excel export, each a title and the alarm row field it
 * reads; getMap builds the ordered title-to-field map.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.plantscheduling;

import com.google.common.collect.Maps;

import java.util.LinkedHashMap;

/**
 * 调度报警导出Excel列
 */
public enum SchedulingAlarmExcelColumnEnum {

    typeName("报警类型", "typeName"),
    location("位置", "location"),
    statusName("状态", "statusName"),
    startTime("开始时间", "startTime"),
    endTime("结束时间", "endTime"),
    ;

    private final String title;
    private final String field;

    SchedulingAlarmExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * 列标题 -> 字段名, 按声明顺序
     */
    public static LinkedHashMap<String, String> getMap() {
        // Guava's newLinkedHashMap keeps declaration order, so 报警类型 is the first column and 结束时间
        // the last; the LinkedHashMap return type tells callers that order is kept.
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (SchedulingAlarmExcelColumnEnum value : SchedulingAlarmExcelColumnEnum.values()) {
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
}
