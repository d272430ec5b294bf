/*
 * Ten constants each bind a display title to a field-name string, and getMap copies them, in
 * declaration order, into a fresh LinkedHashMap keyed by title. Titles here use "管长（m）" and
 * "管径（mm）" for length and diameter, so the map keys are those exact strings and a lookup by any
 * other wording finds nothing. Every constant is given required false.
 */
package com.valdanix.cloud.zhsw.jcss.enums.znfx;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum RawWaterDurationExcelColumnEnum implements IBaseEnum {
    CODE("编码", "code", false),
    NAME("名称", "name", false),
    BUILD_TIME("建设时间","buildTime",false),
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
    private final Boolean required;


    RawWaterDurationExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Entry order follows values(): "编码" to "code" first, then "名称", then "建设时间" to "buildTime",
     * ending with "管径（mm）" to "ds".
     */
    public static LinkedHashMap<String,String> getMap(){
        LinkedHashMap<String,String> map = Maps.newLinkedHashMap();
        for (RawWaterDurationExcelColumnEnum value : RawWaterDurationExcelColumnEnum.values()) {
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
