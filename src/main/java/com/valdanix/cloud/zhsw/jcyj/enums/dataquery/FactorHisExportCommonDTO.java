/*
 * Defines the column list for a factor-history export: each constant pairs a header title with a
 * field name, and getMap turns the constants into a title-to-field map. The IBaseEnum methods
 * return null and 0 whatever the constant, so the title and field fields carry the data.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.dataquery;

import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 *  因子历史等
 */
public enum FactorHisExportCommonDTO implements IBaseEnum {
    TIME("时间", "time"),
    ;
    private final String title;
    private final String field;

    FactorHisExportCommonDTO(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * 表头标题到字段名的映射
     *
     * @return 标题 -> 字段名
     */
    public static Map<String, String> getMap() {
        // 有序
        Map<String, String> map = new LinkedHashMap<>();
        // LinkedHashMap keeps declaration order, so the single TIME column puts 时间→time as the
        // first and only entry.
        FactorHisExportCommonDTO[] values = FactorHisExportCommonDTO.values();
        for (FactorHisExportCommonDTO value : values) {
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
