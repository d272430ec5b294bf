/*
 * Lists the columns of a reduced licence content sheet: the licence number, destination, discharge
 * volume and final destination, without the outlet columns. Each constant carries a header title,
 * a property name, a required flag and two further flags, and getMap returns them as a
 * title-to-field map in declaration order.
 */
package com.valdanix.cloud.zhsw.jcss.enums.drainage;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * @Description   排水许可证内容 Excel 列定义（不含排口信息）
 **/
public enum DrainageEntityLicenseContentExcelColumnEnum2 implements IBaseEnum {
    /**
     * The licence number is the only required column, and all four columns pass true for
     * ifTemplate and ifData.
     */
    LICENSE_NO("许可证编号","licenseNo",true ,true,true),
    DESTINATION("去向","destination",false ,true,true),
    DISPLACEMENT("排水量（立方米/天）","displacement",false ,true,true),
    FINAL_DESTINATION("最终去向","finalDestination",false ,true,true),

    ;

    /**
     * 列名
     */
    private final String title;

    /**
     * 字段名
     */
    private final String field;

    /**
     * 是否必填
     */
    private final Boolean required;
    private final Boolean ifData;
    private final Boolean ifTemplate;

    /**
     * The fourth argument sets ifTemplate and the fifth sets ifData.
     */
    DrainageEntityLicenseContentExcelColumnEnum2(String title, String field, Boolean required,Boolean ifTemplate ,Boolean ifData) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.ifTemplate = ifTemplate;
        this.ifData = ifData;
    }

    /**
     * Each call returns a new four-entry map, starting with the licence number title.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (DrainageEntityLicenseContentExcelColumnEnum2 value : DrainageEntityLicenseContentExcelColumnEnum2.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    public Boolean getIfTemplate() {
        return ifTemplate;
    }

    public Boolean getIfData() {
        return ifData;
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

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
