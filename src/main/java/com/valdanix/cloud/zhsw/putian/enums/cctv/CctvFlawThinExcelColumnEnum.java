/*
 * Defines the Excel columns for CCTV defect export, pairing each header title with the field that
 * fills it. getMap returns them as an insertion-ordered title-to-field map, so column order
 * follows declaration order. Only title and field are used; the constant names are not tied to the
 * titles.
 */
package com.valdanix.cloud.zhsw.putian.enums.cctv;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum CctvFlawThinExcelColumnEnum implements IBaseEnum {

    NAME("缺陷类型", "thinTypeName"),
    DEVICE_TYPE("缺陷类别", "thinCode"),
    BRAND("所在道路", "roadName"),
    NATURE("缺陷距离（m）", "thinDistance"),
    MODEL("分值", "thinScore"),
    MATERIAL("等级","thinLevel"),
    PROVIDER("缺陷描述","description"),
    ;

    private final String title;
    private final String field;

    private CctvFlawThinExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (CctvFlawThinExcelColumnEnum value : CctvFlawThinExcelColumnEnum.values()) {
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

    /**
     * These return a fixed null and 0, so the constants carry no IBaseEnum key or value.
     */
    public String getValue() {
        return null;
    }

    public int getKey() {
        return 0;
    }
}
