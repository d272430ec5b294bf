/*
 * Lists the export topics, each pairing a human-readable title with a unique key string, and
 * offers them all as one title-to-key map.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.excel;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * @program: 导出唯一主题标识
 */
public enum ExportUniqueKeyEnum implements IBaseEnum{
    /**
     * Each field value here is the key string of one export topic. Titles become the map keys in
     * getMap, so they must stay distinct or a later entry replaces an earlier one.
     */
    QXJC("大屏服务","zhsw_qxjc"),
    HISTORICAL_RAINFALL("历史降雨记录","zhsw_qxjc_historical_rainfall"),
    RAINFALL_REPORT("降雨量导出","zhsw_qxjc_rainfall_report"),
    RIVER_REPORT("雨量水位监测导出","zhsw_qxjc_river_report"),
    RIVER_REPORT_CONTRAST("雨量水位监测对比导出","zhsw_qxjc_river_report_contrast"),
    ;

    private final String title;

    private final String field;

    ExportUniqueKeyEnum(String title,String field){
        this.title=title;
        this.field=field;
    }

    public static LinkedHashMap<String, String> getMap() {
        // LinkedHashMap keeps entries in declaration order, so iteration starts with QXJC's title
        // and ends with RIVER_REPORT_CONTRAST's.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(16);
        for (ExportUniqueKeyEnum value : ExportUniqueKeyEnum.values()) {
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
