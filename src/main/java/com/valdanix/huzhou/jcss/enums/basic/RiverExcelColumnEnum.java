/*
 * Pairs each river spreadsheet column header with the property it fills, for seven columns running
 * from name and code to length, width and water area, and getMap returns the header-to-property
 * lookup.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.google.common.collect.Maps;
import com.valdanix.huzhou.jcss.enums.IBaseEnum;

import java.util.Map;

public enum RiverExcelColumnEnum implements IBaseEnum {
    NAME("河道名称","name"),
    CODE("河道编码","code"),
    DIVISION_NAMESTR("所属区县","divisionNameStr"),
    START_AND_END_POINT("起止点","startAndEndPoint"),
    LENGTH("河道长度（m）","length"),
    WIDTH("河面宽度（m）","width"),
    WATER_AREA("水域面积（㎡）","waterArea");

    private final String title;
    private final String field;

    RiverExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * Builds a fresh HashMap on each call keyed by exact header text, so 河道长度（m） finds length only
     * with its full-width brackets and unit.
     */
    public static Map<String, String> getMap(){
        Map<String, String> map = Maps.newHashMap();
        for (RiverExcelColumnEnum value : RiverExcelColumnEnum.values()) {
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
