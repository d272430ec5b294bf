/*
 * Maps each of thirteen column titles to an object field name with a required flag, and getMap
 * returns the pairs in declaration order.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum RawWaterLineExcelColumnEnum implements IBaseEnum {

    /**
     * Seven columns are required: the code, both end point codes, length, diameter, material and
     * division.
     */
    CODE("管道编码", "code",true),
    START_POINT("起点编码", "startPoint",true),
    END_POINT("终点编码", "endPoint",true),
    LENGTH("管长(m)", "lineLength",true),
    DS("管径(mm)", "ds",true),
    TEXTURE("管材", "lineTextureName",true),
    FLOWDIRECTIONSTR("流向", "flowDirectionName",false),
    LAYWAYSTR("埋设方式", "layWayName",false),
    ROADNAME("所在道路", "roadName",false),
    DIVISION("行政区划", "divisionName",true),
    ORGNAME("管理单位", "manageUnitName",false),
    INFOTIME("数据获取时间", "infoTime",false),
    REMARK("备注",  "remark",false);
    private final String title;
    private final String field;
    private final Boolean required;

    RawWaterLineExcelColumnEnum(String title, String field,Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    public Boolean getRequired() {
        return required;
    }

    public static LinkedHashMap<String, String> getMap() {
        // The initial capacity of 16 is a hint only; at the default 0.75 load factor the
        // thirteenth put crosses the threshold of twelve and triggers a resize.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(16);
        for (RawWaterLineExcelColumnEnum value : RawWaterLineExcelColumnEnum.values()) {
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
     * Returns null for every constant, so the field has to be read through getField.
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
