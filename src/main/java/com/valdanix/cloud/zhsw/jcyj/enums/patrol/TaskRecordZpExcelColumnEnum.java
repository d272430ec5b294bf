/*
 * Column layout for exporting scheduled task records, the same as TaskRecordExcelColumnEnum except
 * that it has no period column. Each constant pairs a Chinese header title with the field that
 * supplies its cells, and getMap returns them as an ordered title-to-field map.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.patrol;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * desc: 定时任务导出excel列枚举
 */
public enum TaskRecordZpExcelColumnEnum implements IBaseEnum{
    CODE("任务编号","code"),
    NAME("任务名称","name"),
    BUSINESS_TYPE_NAME("业务类型","businessTypeName"),
    USER_NAME("巡查人员","userName"),
    START_TIME("任务开始时间","startTime"),
    DEAD_LINE("任务截止时间","deadLine"),
    CREATE_BY_NAME("创建人","createByName"),
    TASK_CONFIG_STATE_NAME("任务状态","taskConfigStateName"),
    STATE("执行状态","state"),
    ;


    private final String title;
    private final String field;

    TaskRecordZpExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }
    /**
     *  enum转换map
     * @return
     */
    public static LinkedHashMap<String,String> getMap() {
        // The LinkedHashMap follows declaration order for columns. Titles must be unique, since
        // put on an existing title replaces its field.
        LinkedHashMap<String,String> map = Maps.newLinkedHashMap();
        for (TaskRecordZpExcelColumnEnum value : values()) {
            map.put(value.getTitle(),value.getField());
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
