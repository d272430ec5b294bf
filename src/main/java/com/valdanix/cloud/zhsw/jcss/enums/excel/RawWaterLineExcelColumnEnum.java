/*
 * Describes the raw-water pipe-line import template. Each constant pairs a header title with a
 * field name and a required flag. getMap produces an ordered title-to-field lookup, and
 * getRequired exposes which columns must be filled.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * @Description 原水管线导入模板列对应枚举类
 */
public enum RawWaterLineExcelColumnEnum implements IBaseEnum {

    /**
     * Seven columns are required: code, start and end point codes, length, diameter, material and
     * division. The other seven are optional.
     */
    CODE("管道编码", "code", true),
    START_POINT("起点编码", "startPoint", true),
    END_POINT("终点编码", "endPoint", true),
    LENGTH("管长(m)", "lineLength", true),
    DS("管径(mm)", "ds", true),
    TEXTURE("管材", "lineTextureName", true),
    FLOWDIRECTIONSTR("流向", "flowDirectionName", false),
    LAYWAYSTR("埋设方式", "layWayName", false),
    ROADNAME("所在道路", "roadName", false),
    DIVISION("行政区划", "divisionName", true),
    ORGNAME("管理单位", "manageUnitName", false),
    INFOTIME("数据获取时间", "infoTime", false),
    REMARK("备注", "remark", false),
    OWNERSHIP_UNIT("权属单位", "ownershipUnit", false),
    /**
     * The trailing comma before the semicolon is legal Java and lets a column be appended without
     * touching the previous line.
     */
    ;

    private final String title;
    private final String field;
    private final Boolean required;

    RawWaterLineExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Capacity 16 is only a starting size. The 14 entries pass the 12-entry threshold of a 16-slot
     * table at load factor 0.75, so the map resizes once. LinkedHashMap keeps the entries in
     * declaration order.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(16);
        for (RawWaterLineExcelColumnEnum value : RawWaterLineExcelColumnEnum.values()) {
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
