/*
 * Lists nine columns, each pairing a display title (with its unit where one applies) with a field
 * name and a required flag that is false for all of them. getMap turns the list into an ordered
 * title-to-field lookup.
 */
package com.valdanix.cloud.zhsw.jcss.enums.znfx;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum WaterSupplyIsolatedLineExcelColumnEnum implements IBaseEnum {

    /**
     * 编码
     */
    CODE("编码", "code", false),

    /**
     * 名称
     */
    NAME("名称", "name", false),

    /**
     * 管线类别
     */
    NETWORK_TYPE_NAME("管线类别", "networkTypeName", false),

    /**
     * 起点地面高程
     */
    START_POINT_GROUND_ELEVATION("起点地面高程（m）", "startPointGroundElevation", false),

    /**
     * 起点管顶标高
     */
    START_POINT_TOP_ELEVATION("起点管顶标高（m）", "startPointTopElevation", false),

    /**
     * 终点管顶标高
     */
    END_POINT_TOP_ELEVATION("终点管顶标高（m）", "endPointTopElevation", false),

    /**
     * 管长
     */
    LINE_LENGTH("管长（m）", "lineLength", false),

    /**
     * 管材名称
     */
    LINE_TEXTURE_NAME("管材", "lineTextureName", false),

    /**
     * 管径
     */
    DS("管径（mm）", "ds", false),;
    /**
     * The title serves as the map key and the field as its value. Duplicate titles would collapse
     * into one entry.
     */
    private final String title;
    private final String field;
    private final Boolean required;

    WaterSupplyIsolatedLineExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Iterates values() in declaration order, so reordering the constants reorders the map. For
     * example, CODE yields the first pair, 编码 to code.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (WaterSupplyIsolatedLineExcelColumnEnum value : WaterSupplyIsolatedLineExcelColumnEnum.values()) {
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
     * getValue returns null and getKey returns 0 for every constant, so neither identifies a
     * column.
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
