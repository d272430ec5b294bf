/*
 * Maps each manhole spreadsheet column header to the field it fills, with a required flag per
 * column, in the same shape as the pipeline column enum. getMap inserts the constants in
 * declaration order into a LinkedHashMap, so iteration follows the listed column order.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum PointExcelColumnEnum implements IBaseEnum {

    CODE("窨井编码","code",true),
    CATEGORY("窨井类别","categoryStr",true),
    TYPE("窨井类型","typeStr",false),
    DEEP("窨井井深(m)","wellDeep",false),
    SIZE("井盖规格(mm)","wellSize",false),
    GROUND_ELEVATION("地面高程(m)","groundElevation",true),
    BOTTOM_ELEVATION("井底标高(m)","bottomElevation",false),
    SHAPE("井盖形状","wellShapeStr",true),
    TEXTURE("井盖材质","wellTextureStr",false),
    UNIT("权属单位","ownershipUnit",false),
    FORM("窨井形式","formStr",false),
    /**
     * Title 建设时间 fills buildTime, while the ownership title belongs to UNIT, so both constants
     * have distinct titles and both survive in getMap.
     */
    Unit("建设时间","buildTime",false),
    LNGLATS("地理位置(经度,纬度)","lngLats",true),
    DIVISION("所属区县","divisionStr",true),
    roadName("所在道路","roadName",false),
    REMARK("备注","remark",false),
  ;

    private final String title;
    private final String field;
    private final Boolean required;

    PointExcelColumnEnum(String title, String field , Boolean required){
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Returns a new map of 16 entries per call; a repeated title would replace the earlier value
     * but keep its original insertion position.
     */
    public static LinkedHashMap<String,String> getMap(){
        LinkedHashMap<String,String> map = Maps.newLinkedHashMap();
        for (PointExcelColumnEnum value : values()) {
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

    public Boolean getRequired() {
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
