/*
 * Lists the columns of the Excel sheet for drainage entities whose licence has not been renewed,
 * with each constant holding a header title, a property name, a required flag and two flags read
 * by getIfTemplate and getIfData. getMap returns every title mapped to its field in declaration
 * order, regardless of the flags.
 */
package com.valdanix.cloud.zhsw.jcss.enums.drainage;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * 排水户未续证列表 Excel 列定义
 */
public enum DrainageEntityNoRenewalExcelColumnEnum implements IBaseEnum {
    /**
     * Four columns are required: this one, the entity type, the licence type and the overdue
     * renewal column.
     */
    NAME("名称","name",true ,true,true),
    TYPE_NAME("排水户类型","drainageEntityTypeName",true ,true,true),
    CATEGORY_NAME("排水户类别","categoryName",false ,true,true),
    LICENSE_NAME("许可证类型","licenseName",true ,true,true),
    /**
     * This column has ifTemplate true and ifData false, the next column has the reverse, and every
     * other column passes true for both.
     */
    PS_END_DATE("到期时间","expirationDate",false ,true,false),
    PS_LICENSE_EXPIRE_DATE("续证时间","renewalTime",false ,false,true),
    HAS_PW_LICENSE("是否延期续证","isOverTimeName",true ,true,true),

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

    DrainageEntityNoRenewalExcelColumnEnum(String title, String field, Boolean required,Boolean ifTemplate ,Boolean ifData) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.ifTemplate = ifTemplate;
        this.ifData = ifData;
    }

    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (DrainageEntityNoRenewalExcelColumnEnum value : DrainageEntityNoRenewalExcelColumnEnum.values()) {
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
