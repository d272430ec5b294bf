/*
 * Maps each column title of a sixteen-column layout to an object field name and marks whether the
 * column is required. getMap builds a LinkedHashMap, so the titles come out in declaration order,
 * starting with the code column.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum PtLineExcelColumnEnum implements IBaseEnum {
    /**
     * The first eight columns plus pressure type are required, nine in all; flow direction, burial
     * method and the later columns are optional.
     */
    CODE("管道编码", "code",true),
    START_POINT("起点编码", "startPoint",true),
    END_POINT("终点编码", "endPoint",true),
    LENGTH("管长(m)", "lineLength",true),
    startDeep("起点埋深(m)", "startDeep",true),
    endDeep("终点埋深(m)","endDeep",true),
    DS("管径(mm)", "ds",true),
    TEXTURE("管材", "lineTextureName",true),
    flowDirectionStr("流向", "flowDirectionName",false),
    layWayStr("埋设方式", "layWaName",false),
    pressureTypeStr("压力类型", "pressureTypeName",true),
    roadName("所在道路", "roadName",false),
    DIVISION("行政区划", "divisionName",false),
    ORGNAME("管理单位", "manageUnitName",false),
    INFOTIME("数据获取时间", "infoTime",false),
    REMARK("备注", "remark",false);
    private final String title;
    private final String field;
    private final Boolean required;

    PtLineExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    public Boolean getRequired() {
        return required;
    }

    public static LinkedHashMap<String, String> getMap() {
        // Sixteen is only an initial capacity: with the default 0.75 load factor the threshold is
        // twelve, so the map resizes when the thirteenth entry is added.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(16);
        for (PtLineExcelColumnEnum value : PtLineExcelColumnEnum.values()) {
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
