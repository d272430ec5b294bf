/*
 * Each constant pairs a title with a field name, a required flag and an Integer length, and getMap
 * returns the titles mapped to field names in declaration order. getMap does not use the length;
 * callers can read it only through the Lombok getter.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.valdanix.cloud.warehouse.enums.IBaseEnum;
import lombok.Getter;

import java.util.LinkedHashMap;
import java.util.Map;

@Getter
public enum SparePartSupplierExcelColumnEnum implements IBaseEnum {
    /**
     * 名称
     */
    NAME("供应商名称", "name",true,20),

    /**
     * 负责人
     */
    DUTYUSERNAME("负责人", "dutyUserName",false,5),

    /**
     * 联系方式
     */
    PHONE("联系方式", "phone",false,15),

    /**
     * 地址
     */
    ADDRESS("供应商地址","address",false,100),

    /**
     * 备注
     */
    REMARK("备注", "remark",false,200),
    /**
     * GIS定位
     */
    LNGLATS("地理位置(经度,纬度)","lngLats",true,null);

    private final String title;
    private final String field;
    private final Boolean required;

    /**
     * Set per constant, for example 20 for NAME and 200 for REMARK, but null for LNGLATS, so
     * unboxing it to an int would throw for that constant.
     */
    private final Integer length;

    SparePartSupplierExcelColumnEnum(String title, String field, Boolean required, Integer length) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.length = length;
    }

    public static Map<String, String> getMap() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(16);
        for (SparePartSupplierExcelColumnEnum value : SparePartSupplierExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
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
