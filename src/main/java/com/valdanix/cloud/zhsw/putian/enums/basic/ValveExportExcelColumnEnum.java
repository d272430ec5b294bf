/*
 * Defines the column layout for exporting valve point data to Excel. Each constant pairs a header
 * title with the bean field whose value fills that column, plus a required flag. getMap turns the
 * constants into a title-to-field map that keeps insertion order, so exported columns come out in
 * the order the constants are declared.
 */
package com.valdanix.cloud.zhsw.putian.enums.basic;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum ValveExportExcelColumnEnum implements IBaseEnum {

    POINT_CODE("管点编码","pointCode",true),
    FEATURE_NAME("管点特征","featureName",true),
    APPEND_NAME("管点附属物","appendName",true),
    VALVE_TYPE_STR("阀门类型","valveTypeStr",true),
    COVER_TEXTURE_STR("井盖材质","coverTextureStr",true),
    /**
     * This is the only column marked not required; the flag is read through getRequired and is not
     * used by getMap.
     */
    MANAGE_UNIT_NAME("所属单位","manageUnitName",false);

    private final String title;
    private final String field;
    private final Boolean required;

    private ValveExportExcelColumnEnum(String title,String field, Boolean required) {
        this.field = field;
        this.required = required;
        this.title = title;
    }

    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (ValveExportExcelColumnEnum value: ValveExportExcelColumnEnum.values()) {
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
    public Boolean getRequired() {
        return required;
    }

    /**
     * These return a fixed null and 0, so the constants carry no key or value through IBaseEnum.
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
