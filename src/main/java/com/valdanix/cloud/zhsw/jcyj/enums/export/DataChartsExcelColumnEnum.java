/*
 * Defines the columns of the chart data export, each pairing a column title with the row field it
 * reads; getMap turns them into the exporter's ordered title-to-field map.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.export;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 曲线数据导出列(DataChartExportDTO 的字段)
 */
public enum DataChartsExcelColumnEnum {

    FACILITY_NAME("设施名称", "facilityName"),
    DEVICE_TYPE_NAME("设备类型", "deviceTypeName"),
    DEVICE_CODE("设备编码", "deviceCode"),
    DEVICE_NAME("设备名称", "deviceName"),
    FACTOR_NAME("因子名称", "factorName"),
    VALUE("数值", "value"),
    TIME("时间", "time");

    private final String title;

    private final String field;

    DataChartsExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * Title to field map in declaration order; the constant order is the column order.
     */
    public static Map<String, String> getMap() {
        // A LinkedHashMap keeps insertion order, so the first column is 设施名称 and the last 时间; a
        // HashMap would lose that column order.
        Map<String, String> map = new LinkedHashMap<>();
        for (DataChartsExcelColumnEnum value : DataChartsExcelColumnEnum.values()) {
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
