/*
 * Pairs each gate-station column title with the property name it fills, for example 闸站名称 with
 * name. getMap builds a new title-to-field HashMap on each call, so header text can be looked up
 * as a field name.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 闸站列标题与字段的枚举类
 *
 */
public enum GateStationColumnEnum implements IBaseEnum{
    /**
     * Titles must stay distinct, because getMap keys on them and a repeated title would let the
     * later constant overwrite the earlier one. Lookups are exact, so the mixed full-width and
     * ASCII brackets in 闸门宽度（m) must match character for character.
     */
    NAME("闸站名称", "name"),
    CODE("闸站编码","code"),
    RIVER_NAME("所属河道","riverName"),
    TYPE_NAME("闸站类型","typeName"),
    CATEGORYNAME("闸站类别","categoryName"),
    GATE_WIDTH("闸门宽度（m)","gateWidth"),
    GATETOPELEVATION("闸顶高程(m)","gateTopElevation"),
    GATEBOTTOMELEVATION("闸底高程(m)","gateBottomElevation"),
    GATEHEIGHT("闸门高度(m)","gateHeight"),
    DUTYUSERNAME("联系人","dutyUserName"),
    MANAGEUNITNAME("管理单位","manageUnitName"),
    OWNERSHIP_UNIT("权属单位","ownershipUnit"),
    REMARK("备注","remark"),
    DIVISIONNAME("所属区县","divisionName")
    ;

    GateStationColumnEnum(String title, String field){
        this.title = title;
        this.field = field;
    }
    public static Map<String,String> getMap(){
        Map<String,String> map = Maps.newHashMap();
        for (GateStationColumnEnum value : GateStationColumnEnum.values()) {
            map.put(value.getTitle(),value.getField());
        }
        return map;
    }
    /**
     * 显示名称
     */
    private final String title;

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }

    /**
     * 字段名称
     */
    private final String field;

    public String getTitle(){
        return title;
    }

    public String getField(){
        return field;
    }

}
