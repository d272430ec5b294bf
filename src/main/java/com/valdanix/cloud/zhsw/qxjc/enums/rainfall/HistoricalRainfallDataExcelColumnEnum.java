/*
 * Lists the columns of a historical rainfall data sheet, each pairing a Chinese column title with
 * a field name and a required flag. getMap turns the constants into a title-to-field map in
 * declaration order, so CODE comes first and WATERPOINT last. The required flag is not part of
 * that map and is read through getRequired.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.rainfall;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.qxjc.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * @className: HistoricalRainfallDataExcelColumnEnum
 * @description: 历史降雨数据包含excel实体字段枚举类
**/
public enum HistoricalRainfallDataExcelColumnEnum implements IBaseEnum {

    CODE("降雨编号", "code", false),
    STARTTIME("降雨开始时间", "startTime", true),
    DURATION("历时（分钟）", "duration", true),
    FREQUENCY("频率", "frequency", true),
    TOTALRAINFALL("累计雨量（mm）", "totalRainfall", true),
    MAXHOURRAINFALL("最大小时雨量（mm）", "maxHourRainfall", true),
    INFLUENCEDISTRICT("影响片区（个）", "influenceDistrict", false),
    WATERPOINT("积水点（处）", "waterPoint", false);

    private final String title;
    private final String field;
    /**
     * True for the five rainfall measurement columns; CODE, INFLUENCEDISTRICT and WATERPOINT are
     * marked optional.
     */
    private final Boolean required;

    HistoricalRainfallDataExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * A fresh LinkedHashMap is built on each call, so a caller may change it without affecting
     * other callers; for example, "频率" maps to "frequency".
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (HistoricalRainfallDataExcelColumnEnum value : values()) {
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
