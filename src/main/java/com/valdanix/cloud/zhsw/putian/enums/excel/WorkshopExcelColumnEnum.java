/*
 * Defines the columns of a workshop sheet: name, code, factory area, administrative division,
 * address, settled enterprises and location. Each constant also carries a required flag and an
 * exportType number. getMap gives the ordered title-to-field pairs.
 */
package com.valdanix.cloud.zhsw.putian.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

import java.util.LinkedHashMap;

import lombok.Getter;

@Getter
public enum WorkshopExcelColumnEnum implements IBaseEnum {
    NAME("名称", "name", Boolean.TRUE, 0),

    CODE("编码", "code", Boolean.TRUE, 0),

    FACTORY_FACILITY_NAME("所属厂区", "factoryFacilityName", Boolean.TRUE, 0),
    /**
     * The TYPE constant carries the administrative division title and the divisionName field.
     */
    TYPE("行政区划", "divisionName", Boolean.TRUE, 0),

    ADDRESS("具体位置", "address", Boolean.FALSE, 0),
    WORKSHOP_ENTERED_LIST("入驻企业", "workshopEnteredStr", Boolean.FALSE, 2),
    LNG_LATS("设施位置", "lngLats", Boolean.TRUE, 1),;

    private final String title;

    private final String field;

    private final Boolean required;

    /**
     * 0 for the five plain columns, 2 for WORKSHOP_ENTERED_LIST and 1 for LNG_LATS. Nothing in
     * this enum reads the number.
     */
    private final Integer exportType;

    WorkshopExcelColumnEnum(String title, String field, Boolean required, Integer exportType) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.exportType = exportType;
    }

    /**
     * Includes all seven columns whatever their exportType or required flag, ending with
     * "设施位置"→lngLats.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();

        for (WorkshopExcelColumnEnum value : WorkshopExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }


    /**
     * Returns null, and getKey returns 0, so callers need getField to find a column's field.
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
