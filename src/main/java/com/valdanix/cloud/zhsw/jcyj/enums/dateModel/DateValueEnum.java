/*
 * Defines the header columns of the data-query export, pairing each title with the field it reads:
 * value, device, facility, time, factor, item code and depth. getMap returns them as an
 * insertion-ordered title-to-field map; the IBaseEnum key and value are fixed at 0 and null.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.dateModel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 数据查询导出表头
 */
public enum DateValueEnum implements IBaseEnum {
    /**
     * 查询导出表头
     */
    VALUE("数据", "value"),
    DEVICE_NAME("设备名称", "deviceName"),
    FACILITY_NAME("设施名称", "facilityName"),
    TIME("时间", "time"),
    FACTOR("因子", "factor"),
    ITEM_CODE("监测项目编码","itemCode"),
    DEEP("井深", "deep");

    private final String title;
    private final String field;

    DateValueEnum(String title, String field) {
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
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        // Declaration order sets the map order, so 数据→value is the first column and 井深→deep the
        // seventh.
        for (DateValueEnum value : DateValueEnum.values()) {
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
