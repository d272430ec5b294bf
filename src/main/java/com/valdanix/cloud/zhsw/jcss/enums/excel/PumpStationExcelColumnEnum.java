/*
 * Lists the columns of the pump-station import template, pairing each header title with a target
 * field name and a required flag. getMap collapses the constants into a title-to-field lookup for
 * turning header cells into field names. The required flag is read separately through getRequired.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.Map;

/**
 * @Description 泵站导入模板列对应枚举类
 */
public enum PumpStationExcelColumnEnum implements IBaseEnum {

    CODE("泵站编码","code",true),
    NAME("泵站名称","name",true),
    smallType("泵站类别","smallType",true),
    /**
     * The header 泵站分类 maps to the field stationTypeId, so its field string differs from the
     * constant name. getMap uses the field string, never name().
     */
    stationTypeName("泵站分类", "stationTypeId", false),
    controlModelName("泵房控制模式", "controlModelName", false),
    orderNo("排序号","orderNo",false),
    regionTypeValue("所属设施主体类型", "regionTypeValue", true),
    regionObjectName("所属设施主体名称", "regionObjectName", true),
    hasGate("有无闸门", "hasGate", false),
    floorArea("占地面积（㎡）", "floorArea", false),
    serviceArea("服务面积（㎡）", "serviceArea", false),
    serviceScope("服务范围", "serviceScope", false),
    dutyUserName("责任人","dutyUserName",false),
    manageUnitName("管理单位", "manageUnitName", false),
    areaName("分区", "areaName", false),
    upPumpStations("上游泵站", "upPumpStations", false),
    downPumpStations("下游泵站", "downPumpStations", false),
    downSewagePlantName("下游污水厂", "downSewagePlantName", false),
    ownershipUnit("权属单位", "ownershipUnit", false),
    remark("备注","remark",false),
    geometryInfo("设施位置", "geometryInfo", true),
    divisionName("行政区划", "divisionName", true),
    address("地址", "address", false),
    groundElevation("地面高程(m)", "groundElevation", true),
    districtName("所属片区", "districtName", false),
    dutyModeName("值守方式", "dutyModeName", false),
    statusName("运营状态", "statusName", false)
    ;

    private final String title;
    private final String field;
    private final Boolean required;

    PumpStationExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Uses a HashMap, so iteration order is unspecified and does not follow declaration order.
     * Code that needs the template's column order has to walk values() instead.
     */
    public static Map<String,String> getMap(){
        Map<String, String> map = Maps.newHashMap();
        for (PumpStationExcelColumnEnum value : PumpStationExcelColumnEnum.values()) {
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

    /**
     * getValue yields null and getKey yields 0 for every constant. These IBaseEnum methods
     * therefore carry no per-column data here.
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
