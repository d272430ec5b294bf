/*
 * Describes the spreadsheet columns for water source records. Each column has a header title, the
 * bean property it binds to, and a flag marking it as required. getMap builds the title-to-field
 * mapping in column order, and getRequired exposes the flag per column.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum WaterSourceExcelColumnEnum implements IBaseEnum {

    CODE("水源地编码","code", true),
    NAME("水源地名称","name", true),
    ANNUALAVERAGEWATERSUPPLY("年均供水量（吨）","annualAverageWaterSupply", false),
    WATERSUPPLYPOPULATION("供水人口（万）人","waterSupplyPopulation", false),
    ADDRESS("水源地位置","address", true),
    /**
     * The bound field is supplyPlantName, which differs from the constant name. Callers must
     * therefore use getField rather than derive property names from constant names.
     */
    WATERSUPPLYPLANTSSTR("供应水厂","supplyPlantName", true),
    PROJECTSCALESTR("工程规模","projectScaleStr", false),
    TOTALSTORAGECAPACITY("总库容(亿立方米)","totalStorageCapacity", false),
    WATERAREA("水域面积（km²）","waterArea", false),
    QUALITYLEVELSTR("水质等级","qualityLevelStr", false),
    MANAGEUNITNAME("管理单位","manageUnitName", true),
    DUTYUSERNAME("责任人","dutyUserName", false),
    SORT("列表排序","sort", false),
    DIVISIONNAME("行政区划","divisionName", false),
    INTRODUCE("水源地介绍","introduce", false),
    OWNERSHIPUNIT("权属单位","ownershipUnit", false),
    ;

    /** 字段中文名称*/
    private final String title;

    /** javaBean定义的名称*/
    private final String field;

    /**
     * True for five columns (code, name, address, supply plant and managing unit) and false for
     * all the others.
     */
    private final Boolean required;

    WaterSourceExcelColumnEnum(String title, String field, Boolean required){
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Guava's newLinkedHashMap keeps insertion order, so iterating the map yields columns in
     * declaration order, CODE first and OWNERSHIPUNIT last. The required flag is not carried into
     * the map.
     */
    public static LinkedHashMap<String, String> getMap(){
        LinkedHashMap<String,String> map = Maps.newLinkedHashMap();
        for (WaterSourceExcelColumnEnum value : WaterSourceExcelColumnEnum.values()) {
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

    public Boolean getRequired(){
        return required;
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
