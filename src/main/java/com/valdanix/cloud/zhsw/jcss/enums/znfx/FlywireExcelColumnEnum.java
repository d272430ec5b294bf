/*
 * Maps eight constants to a display title and a field-name string each, and getMap copies them
 * into a new LinkedHashMap in declaration order, with the title as key. LINE_TEXTURE_NAME is
 * declared last, so its entry, "管材" to "lineTextureName", comes after the elevation entries in the
 * map. Every constant passes required false.
 */
package com.valdanix.cloud.zhsw.jcss.enums.znfx;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum FlywireExcelColumnEnum implements IBaseEnum {
    /**
     * 管线编码
     */
    CODE("管线编码", "code", false),
    /**
     * 名称
     */
    NAME("名称", "name", false),
    /**
     * 管线类别
     */
    NETWORK_TYPE_NAME("管线类别", "networkTypeName", false),
    /**
     * 管道长度（m）
     */
    LINE_LENGTH("管道长度（m）", "lineLength", false),
    /**
     * 高度/管径（mm）
     */
    DS("高度/管径（mm）", "ds", false),
    /**
     * 起点管底标高(m)
     */
    START_Z("起点管底标高（m）", "startZ", false),
            /**
             * 终点管底标高(m)
             */
    END_Z("终点管底标高（m）", "endZ", false),
    /**
     * 管材
     */
    LINE_TEXTURE_NAME("管材", "lineTextureName", false),
        ;

    private final String title;
    private final String field;
    private final Boolean required;


    FlywireExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Reordering the constants reorders the map. A duplicate title would make put overwrite the
     * earlier entry, leaving fewer entries than constants.
     */
    public static LinkedHashMap<String,String> getMap(){
        LinkedHashMap<String,String> map = Maps.newLinkedHashMap();
        for (FlywireExcelColumnEnum value : FlywireExcelColumnEnum.values()) {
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
