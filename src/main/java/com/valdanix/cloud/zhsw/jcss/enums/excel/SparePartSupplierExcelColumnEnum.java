/*
 * Describes the supplier import columns, each with a header title, field name, required flag and
 * an Integer length value. getMap gives an ordered title-to-field lookup, and getLength reports
 * the length value for a column.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;
import java.util.Map;

public enum SparePartSupplierExcelColumnEnum implements IBaseEnum {

    NAME("供应商名称", "name", true, 20),
    DUTYUSERNAME("负责人", "dutyUserName", false, 5),
    PHONE("联系方式", "phone", false, 15),
    ADDRESS("供应商地址", "address", false, 100),
    REMARK("备注", "remark", false, 200),
    /**
     * LNGLATS has a null length, so getLength can return null and needs a null check before
     * unboxing. The other five columns carry values from 5 to 200.
     */
    LNGLATS("地理位置(经度,纬度)", "lngLats", true, null);

    private final String title;
    private final String field;
    private final Boolean required;
    private final Integer length;

    SparePartSupplierExcelColumnEnum(String title, String field, Boolean required, Integer length) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.length = length;
    }

    /**
     * Insertion follows declaration order, so NAME comes first and LNGLATS last.
     */
    public static Map<String, String> getMap() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(16);
        for (SparePartSupplierExcelColumnEnum value : SparePartSupplierExcelColumnEnum.values()) {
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

    public Boolean getRequired() {
        return required;
    }

    public Integer getLength() {
        return length;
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
