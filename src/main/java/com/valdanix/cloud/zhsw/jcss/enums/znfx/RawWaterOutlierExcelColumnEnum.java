/*
 * Four constants pair a display title with a field-name string, and getMap returns them as a fresh
 * title-to-field LinkedHashMap in declaration order, ending with "特征点" to "featureName".
 */
package com.valdanix.cloud.zhsw.jcss.enums.znfx;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum RawWaterOutlierExcelColumnEnum implements IBaseEnum {
    CODE("编码", "code", false),
    NAME("名称", "name", false),
    CATEGORY_NAME("管点类别", "categoryName", false),
    FEATURE_NAME("特征点", "featureName", false);

    private final String title;
    private final String field;
    /**
     * False for all four constants.
     */
    private final Boolean required;


    RawWaterOutlierExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Returns four entries per call; moving a constant moves its entry, since values() follows
     * declaration order.
     */
    public static LinkedHashMap<String,String> getMap(){
        LinkedHashMap<String,String> map = Maps.newLinkedHashMap();
        for (RawWaterOutlierExcelColumnEnum value : RawWaterOutlierExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    /**
     * Returns null for every constant, with getKey returning 0, so neither separates one member
     * from another.
     */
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
