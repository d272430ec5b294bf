/*
 * Maps river import header titles to field names, without a required flag. getMap returns a
 * title-to-field lookup for converting header cells into field names.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.Map;

public enum RiverExcelColumnEnum implements IBaseEnum {

    NAME("河道名称", "name"),
    CODE("河道编码", "code"),
    /**
     * The title 所属区县 feeds the field divisionName, so getMap exposes the field string rather than
     * the constant name.
     */
    DIVISION_NAMESTR("所属区县", "divisionName"),
    START_AND_END_POINT("起止点", "startAndEndPoint"),
    LENGTH("河道长度（m）","length"),
    WIDTH("河面宽度（m）", "width"),
    WATER_AREA("水域面积（㎡）", "waterArea"),
    manageUnitName("管理单位", "manageUnitName")
    ;

    private final String title;
    private final String field;

    RiverExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    public static Map<String,String> getMap(){
        Map<String, String> map = Maps.newHashMap();
        for (RiverExcelColumnEnum value : RiverExcelColumnEnum.values()) {
            map.put(value.getTitle(),value.getField());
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
     * Returns null, and getKey returns 0, for every constant. The title and field carry all the
     * column data.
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
