/*
 * Maps drainage valve sheet headers to field names, with a required flag per column. getMap
 * collects the title and field pairs, and unlike the linked maps in the other column enums it uses
 * a plain HashMap.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.Map;

public enum DrainageValveExcelColumnEnum implements IBaseEnum {
    NAME("排水阀名称", "name",true),
    CODE("排水阀编码", "code",true),
    manageUnitName("管理单位","manageUnitName",true),
    divisionName("行政区划","divisionName",true),
    categoryName("排水阀类别","categoryName",true),
    ds("管径(mm)","ds",false),
    texture("材质","texture",false),
    pointName("管点", "pointName",true),
    geometryInfo("地理位置","geometryInfo",true);
    ;

    /**
     * 列名称
     */
    private final String title;
    /**
     * 字段
     */
    private final String field;

    /**
     * 是否必填
     */
    private  final  Boolean required;

    DrainageValveExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }


    /**
     * Maps.newHashMap gives a HashMap, so iteration order follows key hashes rather than the
     * NAME-to-geometryInfo declaration order. Lookups by title work the same, but code that walks
     * this map to lay out columns cannot rely on that order.
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = Maps.newHashMap();
        for (DrainageValveExcelColumnEnum value : values()) {
            map.put(value.getTitle(), value.getField());
        }

        return map;
    }
    public Boolean getRequired() {
        return required;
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
