/*
 * Holds twelve constants, each pairing a display title with a field-name string. getMap walks
 * values() in declaration order and puts title to field into a new LinkedHashMap, so the map keeps
 * the order written here. Every constant is built with required false, and getValue and getKey
 * answer null and 0 for every constant alike.
 */
package com.valdanix.cloud.zhsw.jcss.enums.znfx;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum EarthingExcelColumnEnum implements IBaseEnum {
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
     * 起点覆土厚度
     */
    THICKNESS_COVERING("起点覆土厚度（m）", "thicknessCovering", false),
    /**
     * 起点埋深
     */
    START_DEEP("起点埋深（m）", "startDeep", false),
    /**
     * 终点埋深
     */
    END_DEEP("终点埋深（m）", "endDeep", false),
    /**
     * 埋设方式
     */
    LAY_WAY("埋设方式", "layWayName", false),
    /**
     * 管材
     */
    LINE_TEXTURE_NAME("管材", "lineTextureName", false),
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
    END_Z("终点管底标高（m）", "endZ", false);
    ;

    private final String title;
    private final String field;
    /**
     * Boxed Boolean, false for all twelve constants here.
     */
    private final Boolean required;


    EarthingExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Lookups on the result match titles exactly, full-width parentheses included. For example
     * LAY_WAY yields "埋设方式" to "layWayName", so the field string, not the constant name, is what a
     * caller gets back.
     */
    public static LinkedHashMap<String,String> getMap(){
        LinkedHashMap<String,String> map = Maps.newLinkedHashMap();
        for (EarthingExcelColumnEnum value : EarthingExcelColumnEnum.values()) {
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
