/*
 * Maps each pipeline spreadsheet column header to the name of the field it fills, and marks
 * whether that column is required. getMap walks the constants in declaration order into a
 * LinkedHashMap, so the map's iteration order matches the column order listed here. The required
 * flag is not carried in the map and is read per constant through getRequired.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * 管线Excel列名称对应枚举类型
 */
public enum LineExcelColumnEnum implements IBaseEnum {

    CODE("管道编码","code",true),
    START_POINT("起点编码","startPoint",true),
    END_POINT("终点编码","endPoint",true),
    NETWORK_TYPE("管道类别","networkTypeStr",true),
    LENGTH("管道长度(m)","lineLength",true),
    DS("管径(mm)","ds",true),
    START_Z("起点管底标高","startZ",true),
    END_Z("终点管底标高","endZ",true),
    TEXTURE("管道材质","lineTextureStr",false),
    sectionFormStr("管道断面形式","sectionFormStr",true),
    startDeep("起点埋深(m)","startDeep",false),
    endDeep("终点埋深(m)","endDeep",false),
    flowDirectionStr("管网流向","flowDirectionStr",false),
    pressureTypeStr("压力类型","pressureTypeStr",false),
    layWayStr("埋设方式","layWayStr",false),
    buildTime("建设时间","buildTime",false),
    Unit("权属单位","ownershipUnit",false),
    DIVISION("所属区县","divisionStr",false),
    roughness("管道糙率","roughness",false),
    roadName("所在道路","roadName",false),
    isInvertedSiphon("是否倒虹管","isInvertedSiphonStr",false),
    REMARK("备注","remark",false)
    ;

    /**
     * Header text as it appears in the sheet and the key in getMap, so titles must stay distinct
     * or a later constant would overwrite an earlier entry.
     */
    private final String title;
    private final String field;
    private final Boolean required;

    LineExcelColumnEnum(String title, String field,Boolean required){
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Returns a Boolean wrapper, but every constant passes a literal true or false, so it is never
     * null here.
     */
    public Boolean getRequired() {
        return required;
    }

    /**
     * Builds a new map on each call with 22 entries, the first being 管道编码 mapped to code.
     */
    public static LinkedHashMap<String,String> getMap(){
        LinkedHashMap<String,String> map = new LinkedHashMap<>(16);
        for (LineExcelColumnEnum value : values()) {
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
