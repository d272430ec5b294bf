/*
 * Pairs each column title of a warning-record spreadsheet with the name of the record field that
 * holds that column's data, in fifteen constants. getMap turns these pairs into a lookup from
 * title to field name. Code that has a sheet's header text can use it to find the property behind
 * each column.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.warn;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.Map;

public enum WarnRecordExcelColumnEnum implements IBaseEnum {

    ONE("应用设施类型", "facilityTypeName"),
    TWO("应用设施名称", "facilityName"),
    THREE("应用设备类型", "deviceTypeName"),
    FOUR("应用设备编码", "deviceCode"),
    FIVE("预警等级", "warnLevel"),
    SIX("预警名称", "warnName"),
    SEVEN("预警状态", "warnStatus"),
    EIGHT("预警类型", "warnType"),
    NINE("预警因子", "warnFactor"),
    TEN("预警值", "warnValue"),
    ELEVEN("下限阀值", "minVal"),
    TWELVE("上限阀值", "maxVal"),
    THIRTEEN("预警时间", "warnTime"),
    FOURTEEN("预警结束时间", "endTime"),
    FIFTEEN("持续时长", "duration");

    private final String title;
    private final String field;

    WarnRecordExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * Builds a new HashMap on every call, keyed by title with the field name as value, so its
     * iteration order does not follow declaration order. The fifteen titles are all distinct, so
     * no put overwrites another and the map holds fifteen entries.
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = Maps.newHashMap();
        for (WarnRecordExcelColumnEnum value : WarnRecordExcelColumnEnum.values()) {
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
