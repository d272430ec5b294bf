/*
 * Lists the five columns that describe one rainfall event, each pairing a Chinese column title
 * with a field name, all marked required. It has the same layout as the data-sheet column enum but
 * leaves out the code, district and waterlogging-point columns. getMap builds a title-to-field map
 * that keeps declaration order, from start time to maximum hourly rainfall.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.rainfall;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.qxjc.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * @className: HistoricalRainfallExcelColumnEnum
 * @description: 历史降雨包含excel实体字段枚举类
**/
public enum HistoricalRainfallExcelColumnEnum implements IBaseEnum {

    STARTTIME("降雨开始时间", "startTime", true),
    DURATION("历时（分钟）", "duration", true),
    FREQUENCY("频率", "frequency", true),
    TOTALRAINFALL("累计雨量（mm）", "totalRainfall", true),
    MAXHOURRAINFALL("最大小时雨量（mm）", "maxHourRainfall", true);

    private final String title;
    private final String field;
    private final Boolean required;

    HistoricalRainfallExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Each call returns a new five-entry map; for example, "历时（分钟）" yields "duration". Because
     * titles are map keys, only distinct titles keep separate entries.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (HistoricalRainfallExcelColumnEnum value : values()) {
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
