/*
 * Defines the region import columns, each with a header title, field name and required flag.
 * getMap offers a title-to-field lookup. getByField goes the other way, finding the constant for a
 * field name so its title or required flag can be read.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.Map;

public enum RegionExcelColumnEnum implements IBaseEnum {
    NAME("区域名称", "name",true),
    CODE("区域编码","code",true),
    manageUnitName("管理单位","manageUnitName",false),
    divisionName("行政区划", "divisionName",false),
    regionArea("区域面积（平方公里）","regionArea",false),
    remark("备注","remark",false),
    address("地址","address",true),
    geometryInfo("地理位置", "geometryInfo",true)
    ;

    private final String title;
    private final String field;
    private final Boolean required;

    RegionExcelColumnEnum(String title, String field,Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * The HashMap gives no guaranteed column order. Each call returns a fresh map.
     */
    public static Map<String,String> getMap(){
        Map<String, String> map = Maps.newHashMap();
        for (RegionExcelColumnEnum value : RegionExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    /**
     * Scans the eight constants linearly, comparing each stored field with the argument. For
     * example, getByField("address") returns address, which is required. An unknown or null field
     * returns null, because equals is called on the non-null stored field.
     */
    public static RegionExcelColumnEnum getByField(String field){
        for (RegionExcelColumnEnum value : RegionExcelColumnEnum.values()){
            if (value.getField().equals(field)){
                return value;
            }
        }
        return null;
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
