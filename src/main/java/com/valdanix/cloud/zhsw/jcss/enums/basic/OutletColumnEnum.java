/*
 * Lists the columns of the river outlet spreadsheet. Each Chinese column title, with units in the
 * title where the field has them, is paired with the property name it fills.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.Map;

public enum OutletColumnEnum implements IBaseEnum {
    NAME ("入河排口名称","name"),
    CODE ("入河排口编码","code"),
    RIVER_NAME("所属河道","riverName"),
    FORM_NAME("形式","formName"),
    BOTTOM_HEIGHT("管底标高（m）","bottomHeight"),
    DS("管径（mm）","ds"),
    OWNERSHIP_UNIT("权属单位","ownershipUnit"),


            ;

    private final String title;
    private final String field;

    OutletColumnEnum(String title, String field)
    {
        this.title = title;
        this.field = field;
    }

    /**
     * Creates a new HashMap from title to property on each call. For instance "管径（mm）" maps to
     * "ds", so a header must match the title exactly, full-width brackets included.
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = Maps.newHashMap();
        OutletColumnEnum[] values = OutletColumnEnum.values();
        for (OutletColumnEnum value : values)
        {
            map.put(value.getTitle(),value.getField());
        }
        return map;
    }

    public String getTitle()
    {
        return title;
    }

    public String getField()
    {
        return field;
    }

    @Override
    public String getValue()
    {
        return null;
    }

    @Override
    public int getKey()
    {
        return 0;
    }

}
