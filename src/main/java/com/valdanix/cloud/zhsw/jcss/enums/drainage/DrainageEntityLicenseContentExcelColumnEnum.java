/*
 * Lists the columns of an Excel sheet for drainage licence content, with seven constants that each
 * give a header title, the property name it maps to, a required flag and two further flags. getMap
 * turns them into a title-to-field map in declaration order, so moving a constant also moves its
 * column.
 */
package com.valdanix.cloud.zhsw.jcss.enums.drainage;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * @Description   排水许可证内容 Excel 列定义
 **/
public enum DrainageEntityLicenseContentExcelColumnEnum implements IBaseEnum {
    /**
     * Only this column and the next are required, and every column passes true for both of the
     * later flags.
     */
    LICENSE_NO("许可证编号","licenseNo",true ,true,true),
    DISCHARGE_OOUTLET_NUM("排污口编号","dischargeOoutletNum",true ,true,true),
    OUTLET_CODE("关联排口编号","outletCode",false ,true,true),
    OUTLET_NAME("关联排口名称","outletName",false ,true,true),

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
     * The arguments after field are required, then ifTemplate, then ifData, which is not the order
     * the fields are declared in, so swapping the last two arguments swaps the flags.
     */
    DrainageEntityLicenseContentExcelColumnEnum(String title, String field, Boolean required,Boolean ifTemplate ,Boolean ifData) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.ifTemplate = ifTemplate;
        this.ifData = ifData;
    }

    /**
     * Builds a new map on each call, keyed by title.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (DrainageEntityLicenseContentExcelColumnEnum value : DrainageEntityLicenseContentExcelColumnEnum.values()) {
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
