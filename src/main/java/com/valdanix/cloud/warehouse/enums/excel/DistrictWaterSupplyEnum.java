/*
 * Lists the eight columns of a district water supply sheet as title and field pairs, with no
 * required flag. getMap exposes them as a title-to-field map.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.LinkedHashMap;
import java.util.Map;

public enum DistrictWaterSupplyEnum implements IBaseEnum {

    ONE("污水片区","districtName"),
    TWO("总供水量（万立方米）","totalWaterSupply"),
    THREE("日均供水量（立方米）","dayWaterSupply"),
    FOUR("开始日期","startTimeStr"),
    FIVE("结束日期","endTimeStr"),
    SIX("上报时间","reportTime"),
    SEVEN("上报人","reportUserName"),
    EIGHT("备注","remark");

    private final String title;
    private final String field;

    DistrictWaterSupplyEnum(String title, String field){
        this.title = title;
        this.field = field;
    }

    /**
     * The declared type is Map, but the instance is a LinkedHashMap, so iteration still follows
     * declaration order, ONE through EIGHT. Callers that need that order depend on this choice of
     * implementation.
     */
    public static Map<String,String> getMap(){
        LinkedHashMap<String,String> map = Maps.newLinkedHashMap();
        for (DistrictWaterSupplyEnum value : DistrictWaterSupplyEnum.values()) {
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
