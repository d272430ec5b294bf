/*
 * Nine constants each hold a display title and a field-name string, and getMap returns them as a
 * title-to-field LinkedHashMap in the declaration order given by values(). All constants pass
 * required false, and getValue and getKey return null and 0 for every one, so members differ only
 * in title and field.
 */
package com.valdanix.cloud.zhsw.jcss.enums.znfx;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum RawWaterFlywireExcelColumnEnum implements IBaseEnum {
    CODE("编码", "code", false),
    NAME("名称", "name", false),
    NETWORK_TYPE_NAME("管线类别", "networkTypeName", false),
    START_POINT_GROUND_ELEVATION("起点地面高程（m）","startPointGroundElevation",false),
    START_POINT_TOP_ELEVATION("起点管顶标高（m）","startPointTopElevation",false),
    END_POINT_TOP_ELEVATION("终点管顶标高（m）","endPointTopElevation",false),
    LINE_LENGTH("管长（m）", "lineLength", false),
    LINE_TEXTURE_NAME("管材", "lineTextureName", false),
    DS("管径（mm）", "ds", false),
    ;

    private final String title;
    private final String field;
    /**
     * Boxed Boolean, false for all nine constants.
     */
    private final Boolean required;


    RawWaterFlywireExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Builds a new map on each call; the third entry is "管线类别" to "networkTypeName" and the last
     * is "管径（mm）" to "ds".
     */
    public static LinkedHashMap<String,String> getMap(){
        LinkedHashMap<String,String> map = Maps.newLinkedHashMap();
        for (RawWaterFlywireExcelColumnEnum value : RawWaterFlywireExcelColumnEnum.values()) {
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
