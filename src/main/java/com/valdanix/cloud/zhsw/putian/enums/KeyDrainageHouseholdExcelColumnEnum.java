/*
 * Describes the five columns of a spreadsheet import. Each constant carries the header title, the
 * target field name and whether the column is required. getMap turns header titles into field
 * names for reading a sheet's header row, and getByField goes from a field name back to its column
 * definition.
 */
package com.valdanix.cloud.zhsw.putian.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * @description: 重点用水户模板导入
 */
public enum KeyDrainageHouseholdExcelColumnEnum implements com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum {

    /**
     * 所属水司
     */
    manageUnitName("所属水司", "manageUnitName", true),

    /**
     * 户号
     */
    userNo("户号", "userNo", true),
    /**
     * 重点用水户
     */
    userName("重点用水户", "userName", true),
    /**
     * 地理位置
     */
    address("地理位置", "address", false),

    /**
     * 联系方式
     */
    phone("联系方式", "phone", false),

    ;

    KeyDrainageHouseholdExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Builds a HashMap from title to field, e.g. "户号" maps to "userNo". The titles are distinct,
     * so no entry is overwritten.
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = Maps.newHashMap();
        for (KeyDrainageHouseholdExcelColumnEnum value : KeyDrainageHouseholdExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    /**
     * Exact, case-sensitive match on the field name. Returns null when nothing matches; a null
     * field also gives null, since equals is called on the constant's own field.
     */
    public static KeyDrainageHouseholdExcelColumnEnum getByField(String field) {
        for (KeyDrainageHouseholdExcelColumnEnum value : KeyDrainageHouseholdExcelColumnEnum.values()) {
            if (value.getField().equals(field)) {
                return value;
            }
        }
        return null;
    }

    private final String title;

    private final String field;

    /**
     * True for manageUnitName, userNo and userName; false for address and phone.
     */
    private final Boolean required;

    public Boolean getRequired() {
        return required;
    }

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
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
