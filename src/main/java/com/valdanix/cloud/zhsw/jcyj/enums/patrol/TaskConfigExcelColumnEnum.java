/*
 * Columns of a task configuration spreadsheet, each pairing a Chinese header title with the name
 * of the field whose value fills that column. getMap turns the constants into an ordered
 * title-to-field map, so declaration order sets column order.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.patrol;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * desc: 任务配置excel列枚举
 */
public enum TaskConfigExcelColumnEnum implements IBaseEnum{
    CODE("任务编号","code"),
    NAME("任务名称","name"),
    BUSINESS_TYPE_NAME("业务类型","businessTypeName"),
    USER_NAME("巡查人员","userName"),
    START_TIME("任务开始时间","startTime"),
    END_TIME("任务截止时间","endTime"),
    CREATE_BY_NAME("创建人","createByName"),
    CONFIG_STATE_NAME("任务状态","configStateName"),
    OVER_COUNT("执行次数(次)","overCount"),
    ;

    private final String title;
    private final String field;

    TaskConfigExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }
    /**
     *  enum转换map
     * @return
     */
    public static LinkedHashMap<String,String> getMap() {
        // LinkedHashMap keeps insertion order. Titles must stay distinct, because a repeated title
        // would replace the earlier entry's field and drop a column.
        LinkedHashMap<String,String> map = Maps.newLinkedHashMap();
        for (TaskConfigExcelColumnEnum value : values()) {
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
