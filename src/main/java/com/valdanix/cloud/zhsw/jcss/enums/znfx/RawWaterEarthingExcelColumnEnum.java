/*
 * Ten constants pair a display title with a field-name string, and getMap walks values() in
 * declaration order and returns a new LinkedHashMap from title to field. THICKNESS_COVERING sits
 * fourth, so "起点覆土厚度（m）" to "thicknessCovering" is the fourth entry, ahead of the elevation
 * fields. Every constant passes required false.
 */
package com.valdanix.cloud.zhsw.jcss.enums.znfx;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum RawWaterEarthingExcelColumnEnum implements IBaseEnum {
    CODE("编码", "code", false),
    NAME("名称", "name", false),
    NETWORK_TYPE_NAME("管线类别", "networkTypeName", false),
    THICKNESS_COVERING("起点覆土厚度（m）","thicknessCovering",false),
    START_POINT_GROUND_ELEVATION("起点地面高程（m）","startPointGroundElevation",false),
    START_POINT_TOP_ELEVATION("起点管顶标高（m）","startPointTopElevation",false),
    END_POINT_TOP_ELEVATION("终点管顶标高（m）","endPointTopElevation",false),
    LINE_LENGTH("管长（m）", "lineLength", false),
    LINE_TEXTURE_NAME("管材", "lineTextureName", false),
    DS("管径（mm）", "ds", false),
    ;

    private final String title;
    private final String field;
    private final Boolean required;


    RawWaterEarthingExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Builds a new map per call, so changes made by one caller don't reach another. A repeated
     * title would overwrite the earlier entry, since put replaces the value for an existing key.
     */
    public static LinkedHashMap<String,String> getMap(){
        LinkedHashMap<String,String> map = Maps.newLinkedHashMap();
        for (RawWaterEarthingExcelColumnEnum value : RawWaterEarthingExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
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
}
