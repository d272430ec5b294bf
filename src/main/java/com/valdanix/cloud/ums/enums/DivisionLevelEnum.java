/*
 * Numbers the administrative division levels from nation at 0 down to natural village at 6, each
 * with a Chinese label, and finds a level by its number or its label. Jackson writes each constant
 * as an object of key and value rather than its name.
 */
package com.valdanix.cloud.ums.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum DivisionLevelEnum {
    LEVEL_NATION(0, "国"),
    LEVEL_PROVINCE(1, "省"),
    LEVEL_CITY(2, "市"),
    LEVEL_DISTRICT_COUNTY(3, "区/县"),
    LEVEL_TOWN_STREET(4, "乡镇/街道"),
    LEVEL_NEIGHBORHOOD(5, "居委会"),
    LEVEL_VILLAGE(6, "自然村");

    private final Integer key;

    private final String value;

    /**
     * Scans all levels in order, so getByKey(3) gives LEVEL_DISTRICT_COUNTY, while 7 or null gives
     * null.
     */
    public static DivisionLevelEnum getByKey(Integer key) {
        for (DivisionLevelEnum e : DivisionLevelEnum.values()) {
            if (e.key.equals(key)) {
                return e;
            }
        }
        return null;
    }

    public static DivisionLevelEnum getByValue(String value) {
        for (DivisionLevelEnum e : DivisionLevelEnum.values()) {
            if (e.value.equals(value)) {
                return e;
            }
        }
        return null;
    }

    DivisionLevelEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
