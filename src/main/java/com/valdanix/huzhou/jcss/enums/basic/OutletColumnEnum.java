/*
 * Pairs each outlet spreadsheet column header with the property it fills, across seven columns
 * such as 管径（mm） to ds, and getMap turns them into a header-to-property lookup.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.google.common.collect.Maps;
import com.valdanix.huzhou.jcss.enums.IBaseEnum;

import java.util.Map;

public enum OutletColumnEnum implements IBaseEnum {
    NAME("入河排口名称","name"),
    CODE("入河排口编码","code"),
    RIVER_NAME("所属河道","riverName"),
    FORM_NAME("形式","formName"),
    BOTTOM_HEIGHT("管底标高（m）","bottomHeight"),
    DS("管径（mm）","ds"),
    OWNERSHIP_UNIT("权属单位","ownershipUnit");

    private final String title;
    private final String field;

    OutletColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * Each call builds a new HashMap keyed by the full header text, units in brackets included, so
     * a header must match exactly, full-width brackets and all, to be found.
     */
    public static Map<String, String> getMap(){
        Map<String, String> map = Maps.newHashMap();
        for (OutletColumnEnum value : OutletColumnEnum.values()) {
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

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
