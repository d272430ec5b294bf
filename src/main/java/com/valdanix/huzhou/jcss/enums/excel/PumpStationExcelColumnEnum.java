/*
 * Maps pump station spreadsheet column headers to the names of the fields they fill, one entry per
 * constant, collected through getMap.
 */
package com.valdanix.huzhou.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.huzhou.jcss.enums.IBaseEnum;

import java.util.Map;

/**
 * 泵站Excel列名称对应枚举类型
 * 枚举的属性title是excel中列名名称，field对应是vo对象变量名称
 */
public enum PumpStationExcelColumnEnum implements IBaseEnum {
    NAME("泵站名称","name"),
    CODE("泵站编码","code"),
    SMALL_TYPE("泵站类别","smallTypeStr"),
    NUMBER("泵台数","number"),
    SCOPE("服务范围","serviceScope"),
    Unit("权属单位","ownershipUnit");

    private final String title;
    private final String field;

    /**
     * The second argument is stored as field, the target variable name such as smallTypeStr, not
     * as a display label.
     */
    PumpStationExcelColumnEnum(String title, String name){
        this.title = title;
        this.field = name;
    }


    /**
     * Unlike the pipeline and manhole column maps, this uses a HashMap, so look up by title rather
     * than relying on column order; it has six entries, for example 泵站名称 to name.
     */
    public static Map<String,String> getMap(){
        Map<String,String> map = Maps.newHashMap();
        for (PumpStationExcelColumnEnum value : values()) {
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
