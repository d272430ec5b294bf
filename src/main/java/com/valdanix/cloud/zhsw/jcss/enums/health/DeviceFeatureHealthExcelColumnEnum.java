/*
 * Defines ordered title-to-field pairs for the Excel export of device alert records; getMap turns
 * them into a header map whose iteration order is the declaration order of the constants.
 */
package com.valdanix.cloud.zhsw.jcss.enums.health;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * @Description: 设备告警记录 Excel导出 列枚举
 * 其中序号这一列不在枚举中标注，枚举仅排序了部分列
 * 其他列通过util设置
 **/
public enum DeviceFeatureHealthExcelColumnEnum implements IBaseEnum {
    ONE( "风险点","facilityCode"),
    TWO( "风险点类型","facilityTypeName"),
    THREE( "风险类型","typeName"),
    FOUR( "分析因子","factorName"),
    FIVE("开始时间","startTime"),
    SIX("结束时间","endTime"),
    SEVEN("风险状态","isEndName"),
    EIGHT("事件状态","isEventName");


    private final String title;
    private final String field;

    DeviceFeatureHealthExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * The LinkedHashMap keeps insertion order, so reordering the constants reorders the columns; a
     * repeated title would replace the earlier entry's field while keeping its position.
     */
    public static LinkedHashMap<String, String> getMap() {
        final LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (final DeviceFeatureHealthExcelColumnEnum value : DeviceFeatureHealthExcelColumnEnum.values()) {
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
     * The IBaseEnum methods carry no data here: getValue is always null and getKey always 0.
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
